package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action over one state, chosen by kind. In the conversation screen kinds 7 (leave editing),
 * 8 (dismiss the banner) and 9 (drop the quoted message) empty their state.
 */
public final class StateAction implements Function0<Object> {
    public final int kind;
    public final MutableState state;

    public StateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
