package unnamed;

/** A text field's change handler (kind 10): stores the new text in the state. */
public final class ValueChangeLambda implements to1 {
    public final k13 state;

    public ValueChangeLambda(int kind, k13 state) {
        this.state = state;
    }

    @Override
    public Object f(Object value) {
        state.setValue(value);
        return q45.a;
    }
}
