package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stands in for the app's news feed screen composable, whose body is not in the source. It draws
 * nothing; it keeps the arguments of its latest call in {@link #last} so tests can read them and
 * call the callbacks.
 */
public final class FeedScreens {
    /** The arguments of the latest FeedScreen call, in parameter order, or null. */
    public static volatile Object[] last;

    private FeedScreens() {
    }

    public static void FeedScreen(String title, List items, List sources, boolean loading, ComposableFunction4 onItem,
            SuspendFunction onFeedItem, UnaryAction onFeed, Action onReload, Action onBack, Composer composer, int changed,
            int defaults) {
        last = new Object[]{title, items, sources, loading, onItem, onFeedItem, onFeed, onReload, onBack};
    }

    /**
     * The news sources of a channel contact: the JSON objects (each with a "url") of the JSON
     * array text the repository stores; empty for null or text that is not a JSON array.
     */
    public static List<Object> toSourceList(String json) {
        List<Object> result = new ArrayList<>();
        if (json == null) {
            return result;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                result.add(array.get(i));
            }
        } catch (JSONException e) {
            result.clear();
        }
        return result;
    }
}
