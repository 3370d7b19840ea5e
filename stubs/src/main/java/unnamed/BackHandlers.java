package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Stands in for activity-compose's BackHandler under a file-given name: while it is in the
 * composition and enabled, the hosting ComposeActivity's back press calls onBack (the newest
 * handler first).
 */
public final class BackHandlers {
    private BackHandlers() {
    }

    public static void backHandler(boolean enabled, Callback0 onBack, Composer composer, int changed, int defaults) {
        bn0 c = (bn0) composer;
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        Object remembered = c.N();
        if (remembered == wm0.a) {
            remembered = new ComposeActivity.BackCallback();
            c.h0(remembered);
        }
        ComposeActivity.BackCallback callback = (ComposeActivity.BackCallback) remembered;
        callback.enabled = isEnabled;
        callback.onBack = onBack;
        Object context = c.consume(AndroidCompositionLocals_androidKt.b);
        if (context instanceof ComposeActivity) {
            ComposeActivity activity = (ComposeActivity) context;
            Effects.disposableEffect(c, scope -> {
                activity.backCallbacks.add(callback);
                return (Runnable) () -> activity.backCallbacks.remove(callback);
            }, activity, callback);
        }
    }
}
