package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The update banner's actions: kind 1 downloads the available update's APK (SuspendTask's update
 * download, whose progress and result reach UpdateManager.updateEvents); kind 2 opens the system
 * setting that lets this app install packages.
 */
public final class UpdateActionLambda implements Action {
    private final Context context;
    private final UpdateUiState state;
    public final int kind;

    public UpdateActionLambda(Context context, UpdateUiState state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            // The banner holds no scope of its own; the download outlives the screen that asked for it.
            CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, null,
                    new SuspendTask(context, ((UpdateAvailable) state).info, null, 26), 3);
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return q45.a;
    }
}
