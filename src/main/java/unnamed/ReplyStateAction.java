package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Leaves the reply (or edit) the input bar is in: the message is dropped and the typed text emptied. */
public final class ReplyStateAction implements Function0<Object> {
    public final MutableState message;
    public final MutableState text;

    public ReplyStateAction(MutableState message, MutableState text, int kind) {
        this.message = message;
        this.text = text;
    }

    @Override
    public Object invoke() {
        message.setValue(null);
        text.setValue("");
        return Unit.INSTANCE;
    }
}
