package unnamed;

import kotlin.Unit;

/** A button's click action (kind 0): passes the held state's current value to the callback. */
public final class ClickWrapper implements Action {
    public final int kind;
    private final DbTransaction callback;
    private final MutableState<?> state;

    public ClickWrapper(int kind, DbTransaction callback, MutableState<?> state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke() {
        callback.invoke(state.getValue());
        return Unit.INSTANCE;
    }
}
