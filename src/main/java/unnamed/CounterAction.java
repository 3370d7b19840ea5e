package unnamed;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The loading effect of the news screens (keyed on their reload counter): asks the view model for
 * the news catalog and puts its channels (AppUtilKt.parseChannelList) into {@code items}, an empty
 * list when the server is not reachable or answers with no list. {@code kind} only tells the call sites apart (0 news setup,
 * 1 news sources).
 */
public final class CounterAction implements SuspendFunction {
    public final ChatViewModel viewModel;
    public final MutableState items;
    public final Object continuation;
    public final int kind;

    public CounterAction(ChatViewModel viewModel, MutableState items, Object continuation, int kind) {
        this.viewModel = viewModel;
        this.items = items;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.loadNewsCatalog(result -> {
            items.setValue(AppUtilKt.parseChannelList(catalog(result)));
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }

    /** A JSON array answer, or the first array inside a JSON object answer; null for none. */
    static JSONArray catalog(Object result) {
        JSONArray array = null;
        if (result instanceof JSONArray) {
            array = (JSONArray) result;
        } else if (result instanceof JSONObject) {
            JSONObject object = (JSONObject) result;
            for (Iterator<String> keys = object.keys(); keys.hasNext() && array == null; ) {
                array = object.optJSONArray(keys.next());
            }
        }
        return array;
    }
}
