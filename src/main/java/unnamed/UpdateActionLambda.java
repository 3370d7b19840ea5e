package unnamed;

import android.content.Context;

/**
 * The update dialog's other buttons (ChatContentLambda 17): kind 1 puts an offered update off, so
 * that its build (update_skipped_code, which UpdateManager's check reads) is not offered again;
 * kind 2, once installs from this app are allowed, starts the install again.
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
            context.getSharedPreferences("qky_prefs", 0).edit()
                    .putInt("update_skipped_code", ((UpdateAvailable) state).info.versionCode).apply();
            UpdateManager.INSTANCE.clearUpdateState();
        } else {
            InstallPermissionRequired required = (InstallPermissionRequired) state;
            UpdateManager.INSTANCE.installUpdate(context, required.info, required.apkFile);
        }
        return q45.a;
    }
}
