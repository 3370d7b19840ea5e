package unnamed;

import kotlin.Unit;

/**
 * An action over one state, chosen by kind. In the conversation screen kinds 7 (leave editing),
 * 8 (dismiss the banner) and 9 (drop the quoted message) empty their state.
 */
public final class StateAction implements ro1 {
    public final MutableState state;

    public StateAction(int kind, MutableState state) {
        this.state = state;
    }

    @Override
    public Object o() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
