package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.BiConsumer;

/**
 * Stands in for ComponentActivity with Compose: the activity base that hosts a composition (in a
 * ComposeHost set as its content) and runs activity-result launchers through
 * startActivityForResult, so that Robolectric can deliver their results.
 */
public class ComposeActivity extends Activity {
    private final SparseArray<BiConsumer<Integer, Intent>> resultHandlers = new SparseArray<>();
    private int nextRequestCode = 1;

    /** Hosts content (an hp1 such as a ComposableLambda) as this activity's view. */
    public void setContent(Object content) {
        ComposeHost host = getComposeHost();
        if (host == null) {
            host = new ComposeHost(this);
            setContentView(host);
        }
        host.setContent(content);
    }

    /** The compose host set as content, or null. */
    public ComposeHost getComposeHost() {
        View content = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        return content instanceof ComposeHost ? (ComposeHost) content : null;
    }

    /** The root of the composed node tree: print it, find a node in it by text. */
    public tm0 getRoot() {
        return getComposeHost().getRoot();
    }

    /** Starts intent for a result that goes to onResult(resultCode, data); returns the request code. */
    public int launchForResult(Intent intent, BiConsumer<Integer, Intent> onResult) {
        int requestCode = nextRequestCode++;
        resultHandlers.put(requestCode, onResult);
        startActivityForResult(intent, requestCode);
        return requestCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Intent> handler = resultHandlers.get(requestCode);
        if (handler != null) {
            resultHandlers.remove(requestCode);
            handler.accept(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
