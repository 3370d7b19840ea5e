package unnamed;

import kotlin.Unit;

/** Click action that flips a Boolean state (kind 11: showing or masking the recovery key). */
public final class StateToggle implements DispatcherProvider {
    public final ChatScopeRef state;

    public StateToggle(int kind, ChatScopeRef state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
    }
}
