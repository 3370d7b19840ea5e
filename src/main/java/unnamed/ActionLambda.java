package unnamed;

import kotlin.Unit;

/**
 * Keyboard done-action of the chat-name field (kind 0). It holds the field's modifier; the UI
 * stand-in keeps no focus, so done leaves the typed name as it is.
 */
public final class ActionLambda implements DbTransaction {
    public final Modifier modifier;
    public final int kind;

    public ActionLambda(Modifier modifier, int kind) {
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyboardScope) {
        return Unit.INSTANCE;
    }
}
