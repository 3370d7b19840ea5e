package unnamed;

import kotlin.Unit;

/**
 * The update dialog's close buttons (ChatContentLambda 17): kind 16 on an offered update and kind 14
 * after the download both clear the update state, which closes the dialog.
 */
public final class LogConfig implements Action {
    public final int kind;

    public LogConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        UpdateManager.INSTANCE.clearUpdateState();
        return Unit.INSTANCE;
    }
}
