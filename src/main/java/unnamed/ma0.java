package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Message;

/** A reaction picked for a message (kind 0): hands the message and the reaction to onAction. */
public final class ma0 implements to1 {
    private final hp1 onAction;
    private final Message message;

    public ma0(int kind, hp1 onAction, Message message) {
        this.onAction = onAction;
        this.message = message;
    }

    @Override
    public Object f(Object reaction) {
        return onAction.invoke(message, reaction);
    }
}
