package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Confirms a swipe on a message row: a swipe toward the middle of the screen (to the start for
 * one's own messages, to the end for others') makes the message the one replied to and quoted
 * above the input bar. The row always springs back.
 */
public final class MessageRowAction implements DbTransaction {
    private final boolean isMe;
    private final Message message;
    private final MutableState replyTo;
    private final MutableState quoted;

    public MessageRowAction(boolean isMe, Message message, MutableState replyTo, MutableState quoted) {
        this.isMe = isMe;
        this.message = message;
        this.replyTo = replyTo;
        this.quoted = quoted;
    }

    @Override
    public Object invoke(Object target) {
        if (target == (isMe ? SwipeValue.EndToStart : SwipeValue.StartToEnd)) {
            replyTo.setValue(message);
            quoted.setValue(message);
        }
        return Boolean.FALSE;
    }
}
