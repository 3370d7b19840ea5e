package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.ClickableElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * The conversation feed as a lazy list: one MessageRow per message, keyed by its uuid. messageRow
 * is the plain row that PagedFeedContent's pages show.
 */
public final class ListFeedContent implements Function1<Object, Object> {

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

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(messages.size(), (Function1) index -> ((Message) messages.get((Integer) index)).getUuid(), null,
                new MessageRow(messages, messages, currentUserId, replyTo, focusedMessage, scheme, onForward::invoke, isGroup, onRetry,
                        onCopy, onReply::invoke, userNames, onLongClick::invoke, onDismiss, pendingMessage, selectedIds));
        return Unit.INSTANCE;
    }

    /** One message's row; {@code onLongClick} gets the message. */
    static void messageRow(Message message, String currentUserId, boolean isGroup, Map userNames, sr3 scheme,
            Function1 onLongClick, bn0 composer) {
        composer.X(-1869339512);
        boolean own = ChatIds.normalizeId(message.getSenderId()).equals(ChatIds.normalizeId(currentUserId == null ? "" : currentUserId));
        oy2 modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.b(ly2.X, 1.0F),
                own ? 48.0F : 12.0F, 4.0F);
        if (onLongClick != null) {
            modifier = modifier.y(new ClickableElement(true, null, () -> onLongClick.invoke(message)));
        }
        gb0.startNode(composer, new dj0(null, null), modifier);
        if (isGroup && !own) {
            composer.X(-1869339513);
            Object name = userNames.get(ChatIds.normalizeId(message.getSenderId()));
            mv4.b(name == null ? message.getSenderId() : (String) name, null, scheme == null ? 0L : scheme.D, TextUnits.sp(13), null,
                    dn1.g0, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 131066);
            composer.q(false);
        } else {
            composer.X(-1869339514);
            composer.q(false);
        }
        if (message.getQuotedMessageText() != null) {
            composer.X(-1869339515);
            mv4.b("\u00bb " + message.getQuotedMessageText(), null, ChatMediaUtilsKt.MUTED, TextUnits.sp(13), null, null, null, 0L, null, null, 0L,
                    2, false, 2, 0, null, composer, 0, 0, 131066);
            composer.q(false);
        } else {
            composer.X(-1869339516);
            composer.q(false);
        }
        mv4.b(gb0.preview(message), null, scheme == null ? 0L : scheme.g(), TextUnits.sp(15), null, null, null, 0L, null, null,
                0L, 0, true, Integer.MAX_VALUE, 0, null, composer, 0, 0, 131066);
        String meta = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(message.getTimestamp()));
        if (message.isEdited()) {
            meta = "\u0438\u0437\u043c. " + meta;
        }
        if (own) {
            meta = meta + " " + statusMark(message.getStatus());
        }
        mv4.b(meta, null, ChatMediaUtilsKt.MUTED, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0,
                131066);
        composer.q(true);
        composer.q(false);
    }

    /** The mark of an own message's status: one tick when sent, two once delivered or read. */
    static String statusMark(String status) {
        if ("read".equals(status) || "delivered".equals(status)) {
            return "\u2713\u2713";
        }
        if ("sent".equals(status)) {
            return "\u2713";
        }
        if ("failed".equals(status)) {
            return "!";
        }
        return "\u2026";
    }
}
