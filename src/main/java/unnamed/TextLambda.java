package unnamed;

import kotlin.Unit;

/** A text field's value-change callback of ComposeScreenLambda (kind 19): the typed text goes into the held state. */
public final class TextLambda implements DbTransaction {
    private final MutableState<Object> state;

    @SuppressWarnings("unchecked")
    public TextLambda(int kind, MutableState<?> state) {
        this.state = (MutableState<Object>) state;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
