package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

/**
 * The in-app update dialog, which MainActivity lays over its whole screen (ComposeUtils.overlays):
 * while UpdateManager has an update state to show, an AlertDialog with the state's text
 * (ChatContentLambda's default case), its action (StateDialogContent) and its other buttons
 * (ChatContentLambda 17). It can be dismissed except while the download runs.
 */
public final class UpdateDialog {
    private UpdateDialog() {
    }

    public static void compose(Composer c) {
        bn0 composer = (bn0) c;
        composer.X(1_000_108);
        UpdateUiState state = (UpdateUiState) StateFactory.collectAsState(UpdateManager.updateEvents, composer).getValue();
        if (state != IdleState.INSTANCE) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.LocalContext);
            sr3 colors = (sr3) composer.k(ae3.c);
            Object scopeValue = composer.N();
            if (scopeValue == wm0.a) {
                scopeValue = new ScopeHolder(Flows.createCoroutineScope(composer));
                composer.h0(scopeValue);
            }
            boolean dismissable = !(state instanceof DownloadProgress);
            Callback0 onDismiss = () -> {
                if (dismissable) {
                    UpdateManager.INSTANCE.clearUpdateState();
                }
                return Unit.INSTANCE;
            };
            Dialogs.alertDialog(onDismiss,
                    new StateDialogContent(state, ((ScopeHolder) scopeValue).scope, context, dismissable, colors), null,
                    new ChatContentLambda(17, state, context), null, new ChatContentLambda(18, state, colors), null, 0L, 0L,
                    0L, 0L, null, composer, 0, 0);
        }
        composer.q(false);
    }
}
