package unnamed;

import kotlin.Unit;

/**
 * Two merged lambdas. Kind 0: keyboard done-action of the chat-name field; it holds the field's
 * modifier; the UI stand-in keeps no focus, so done leaves the typed name as it is. Kinds 10 to 22:
 * click actions of ComposeScreenLambda on a held state: 10 flips a Boolean (show/hide), 20 clears a
 * String (the clear-text button), 17 sets a Boolean to true (the contacts screen's add button opens
 * its dialog), the others (close, dismiss, back) set a Boolean state to false.
 */
public final class ActionLambda implements DbTransaction, Action {
    public final Modifier modifier;
    public final int kind;
    private final MutableState<Object> state;

    public ActionLambda(Modifier modifier, int kind) {
        this.modifier = modifier;
        this.kind = kind;
        this.state = null;
    }

    @SuppressWarnings("unchecked")
    public ActionLambda(int kind, MutableState<?> state) {
        this.modifier = null;
        this.kind = kind;
        this.state = (MutableState<Object>) state;
    }

    @Override
    public Object invoke(Object keyboardScope) {
        return Unit.INSTANCE;
    }

    /** Runs the click action of kinds 10 to 22. */
    @Override
    public Object invoke() {
        switch (kind) {
            case 10 -> state.setValue(!((Boolean) state.getValue()));
            case 17 -> state.setValue(Boolean.TRUE);
            case 20 -> state.setValue("");
            default -> {
                if (state.getValue() instanceof Boolean) {
                    state.setValue(Boolean.FALSE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
