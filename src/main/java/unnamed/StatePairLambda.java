package unnamed;

import kotlin.Unit;

/** Change handler of the chat-name field (kind 3): the typed text goes to both states it holds. */
public final class StatePairLambda implements DbTransaction {
    public final MutableState text;
    public final MutableState other;

    public StatePairLambda(MutableState text, MutableState other, int kind) {
        this.text = text;
        this.other = other;
    }

    @Override
    public Object invoke(Object value) {
        text.setValue(value);
        other.setValue(value);
        return Unit.INSTANCE;
    }
}
