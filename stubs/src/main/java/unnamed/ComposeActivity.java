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
 * startActivityForResult, so that Robolectric can deliver their results. It is the view-model
 * store owner (its view models are cleared when it is finally destroyed) and the back dispatcher
 * of composed back handlers.
 */
public class ComposeActivity extends Activity implements ViewModelStoreOwner, DefaultExtrasProvider, km {
    /** A back handler composed by BackHandlers: called on back presses while enabled. */
    static final class BackCallback {
        boolean enabled;
        Callback0 onBack;
    }

    final java.util.ArrayList<BackCallback> backCallbacks = new java.util.ArrayList<>();
    private final java.util.Map<String, ViewModel> viewModels = new java.util.LinkedHashMap<>();

    private final SparseArray<BiConsumer<Integer, Intent>> resultHandlers = new SparseArray<>();
    private final SparseArray<java.util.function.Consumer<java.util.Map<String, Boolean>>> permissionHandlers = new SparseArray<>();
    private int nextRequestCode = 1;
    private boolean resumed;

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

    /** Asks for permissions; onResult gets a map of each permission to whether it is granted. */
    public void requestPermissionsForResult(String[] permissions, java.util.function.Consumer<java.util.Map<String, Boolean>> onResult) {
        int requestCode = nextRequestCode++;
        permissionHandlers.put(requestCode, onResult);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        java.util.function.Consumer<java.util.Map<String, Boolean>> handler = permissionHandlers.get(requestCode);
        if (handler == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        permissionHandlers.remove(requestCode);
        java.util.Map<String, Boolean> granted = new java.util.LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            granted.put(permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
        handler.accept(granted);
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

    /** Whether the activity is between onResume and onPause: its lifecycle is RESUMED. */
    public boolean isLifecycleResumed() {
        return resumed;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public java.util.Map<String, ViewModel> getViewModelStore() {
        return viewModels;
    }

    @Override
    public ViewModelExtras getDefaultExtras() {
        ViewModelExtras extras = new ViewModelExtras();
        extras.set("androidx.lifecycle.ViewModelProvider.APPLICATION_KEY", getApplication());
        return extras;
    }

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            for (ViewModel model : viewModels.values()) {
                model.clear();
            }
            viewModels.clear();
        }
    }
}
