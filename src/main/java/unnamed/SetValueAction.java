/*
 * A zero-argument action that writes its stored int into the k13 state each time it runs and
 * returns q45.a.
 */
package unnamed;

public final class SetValueAction implements Action {
    public final int value;

    public final k13 state;

    public SetValueAction(int value, k13 state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(value);
        return q45.a;
    }
}
