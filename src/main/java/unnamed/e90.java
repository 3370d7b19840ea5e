package unnamed;

/** Sets a boolean state on click: kind 0 to true (opens), kinds 1 and 16 to false (dismiss). */
public final class e90 implements Action {
    public final int kind;
    public final k13 state;

    public e90(int kind, k13 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 0);
        return q45.a;
    }
}
