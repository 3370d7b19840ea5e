/*
 * Fills a lazy list with the conversation: given the list scope, it adds one item per message,
 * keyed by that message's uuid, and gives the list a single MessageRow as the item content. That
 * MessageRow gets the message list (twice), the current user id, the palette, the group flag, the
 * user-name map, the four MutableState holders and the action callbacks. The constructor sets
 * every field once, and invoke only reads them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

import ru.alrotix.qky_bt.data.local.entity.Message;

/** The conversation feed as a lazy list: one MessageRow per message, keyed by its uuid. */
public final class ListFeedContent implements Function1<Object, Object> {

    /**
     * The four MutableState fields go to MessageRow as the same objects. MessageRow therefore
     * changes the very state the caller holds for the reply target, the focused and pending
     * message and the selected ids.
     */
    public final List messages;
    public final String currentUserId;
    public final MutableState replyTo;
    public final MutableState focusedMessage;
    public final sr3 scheme;
    public final Function1 onForward;
    public final boolean isGroup;
    public final SuspendFunction onRetry;
    public final SuspendFunction onCopy;
    public final Function1 onReply;
    public final Map userNames;
    public final Function1 onLongClick;
    public final ComposeFunction3 onDismiss;
    public final MutableState pendingMessage;
    public final MutableState selectedIds;

    public ListFeedContent(List messages, String currentUserId, MutableState replyTo, MutableState focusedMessage, sr3 scheme,
            Function1 onForward, boolean isGroup, SuspendFunction onRetry, SuspendFunction onCopy, Function1 onReply,
            Map userNames, Function1 onLongClick, ComposeFunction3 onDismiss, MutableState pendingMessage,
            MutableState selectedIds) {
        this.messages = messages;
        this.currentUserId = currentUserId;
        this.replyTo = replyTo;
        this.focusedMessage = focusedMessage;
        this.scheme = scheme;
        this.onForward = onForward;
        this.isGroup = isGroup;
        this.onRetry = onRetry;
        this.onCopy = onCopy;
        this.onReply = onReply;
        this.userNames = userNames;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.pendingMessage = pendingMessage;
        this.selectedIds = selectedIds;
    }

    /**
     * The item count and the key lambda both read messages, so every index has a key, and each
     * element must be a Message for the key lambda's cast. onForward, onReply and onLongClick are
     * passed as method references that forward to their invoke.
     */
    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(messages.size(), (Function1) index -> ((Message) messages.get((Integer) index)).getUuid(), null,
                new MessageRow(messages, messages, currentUserId, replyTo, focusedMessage, scheme, onForward::invoke, isGroup, onRetry,
                        onCopy, onReply::invoke, userNames, onLongClick::invoke, onDismiss, pendingMessage, selectedIds));
        return Unit.INSTANCE;
    }
}
