package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes each value it is given into its state (kind 3: the conversation's typed text). */
public final class StateInputAction implements Function1<Object, Object> {
    public final MutableState state;

    public StateInputAction(int kind, MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
