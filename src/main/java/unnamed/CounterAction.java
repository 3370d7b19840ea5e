package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The loading effect of the news screens (keyed on their reload counter): asks the view model for
 * the news catalog and puts the entries into {@code items}, an empty list when the server is not
 * reachable or answers with no list. {@code kind} only tells the call sites apart (0 news setup,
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
            items.setValue(entries(result));
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }

    /** The elements of a JSON array answer, or of the first array inside a JSON object answer. */
    static List<Object> entries(Object result) {
        JSONArray array = null;
        if (result instanceof JSONArray) {
            array = (JSONArray) result;
        } else if (result instanceof JSONObject) {
            JSONObject object = (JSONObject) result;
            for (Iterator<String> keys = object.keys(); keys.hasNext() && array == null; ) {
                array = object.optJSONArray(keys.next());
            }
        }
        List<Object> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.opt(i));
            }
        }
        return list;
    }
}
