package unnamed;

import kotlin.Unit;

/**
 * The update banner's input-free actions: kind 16 (later) and kind 14 (close after the download)
 * both clear the update state, which hides the banner.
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
