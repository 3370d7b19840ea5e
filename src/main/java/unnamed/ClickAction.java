package unnamed;

/**
 * A remembered click action: kind 0 closes its boolean state (a menu) and runs the action; kind 4
 * runs the profile header's click handler.
 */
public final class ClickAction implements Action {
    public final Action action;
    public final MutableState state;
    public final int kind;

    public ClickAction(Action action, MutableState state, int kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    public ClickAction(ClickHandler handler, int kind) {
        this(handler, null, kind);
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            state.setValue(Boolean.FALSE);
        }
        action.invoke();
        return q45.a;
    }
}
