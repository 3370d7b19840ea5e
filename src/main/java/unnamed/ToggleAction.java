package unnamed;

/** Flips a boolean state (the sign-in screen's manual number entry, a panel's expanded flag). */
public final class ToggleAction implements Callback0 {
    public final MutableState state;

    public ToggleAction(int kind, MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
