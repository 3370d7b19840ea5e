package unnamed;

/** Flips a boolean state on click (kinds 26 and 27: editing the group, expanding the add panel). */
public final class ToggleHandler implements Action {
    public final k13 state;

    public ToggleHandler(int kind, k13 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return q45.a;
    }
}
