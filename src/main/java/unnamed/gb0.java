package unnamed;

import androidx.compose.foundation.ClickableElement;

import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * The chat list's row (the first commit's ChatListItemContent in a clickable node), the preview of a
 * message as one line, and a layout node's start.
 */
public final class gb0 {
    private gb0() {
    }

    /**
     * One chat row: ChatListItemContent for the chat's type (saved notes for the user's own id, a
     * news feed, a group or a person) and style; a tap calls {@code onClick}, a long tap
     * {@code onLongClick}.
     */
    public static void b(Contact contact, Message message, String currentUserId, ro1 onClick, boolean pinned, ro1 onLongClick,
            bn0 composer, int changed) {
        composer.Z(1490416731);
        sr3 colors = (sr3) composer.k(ae3.c);
        String id = ChatIds.normalizeId(contact.getId());
        ChatType type = currentUserId != null && id.equals(ChatIds.normalizeId(currentUserId)) ? ChatType.SAVED
                : contact.isNewsChannel() ? ChatType.NEWS
                : contact.isGroup() || id.startsWith("group_") ? ChatType.GROUP : ChatType.PERSONAL;
        BubbleStyle style = new BubbleStyle(type == ChatType.NEWS ? colors.D : colors.C, colors.l,
                type == ChatType.PERSONAL ? r24.a : r24.a(12.0F), null);
        java.util.List gradient = java.util.Arrays.asList(new ii0(colors.C), new ii0(ii0.c(0.6F, colors.C)));
        startNode(composer, wu.e(ls1.h0, false), androidx.compose.foundation.layout.c.d(ly2.X, 1.0F)
                .y(new ClickableElement(true, onClick, onLongClick)));
        new ChatListItemContent(style, type, contact, colors, gradient, message, currentUserId, pinned).r(null, composer, 0);
        composer.q(true);
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = (c, flags) -> {
                b(contact, message, currentUserId, onClick, pinned, onLongClick, (bn0) c, changed | 1);
                return q45.a;
            };
        }
    }

    /** The last message as one line: its text, or for media and other kinds the kind in brackets. */
    static String preview(Message message) {
        String text = message.getText();
        if ("text".equals(message.getType()) || (text != null && !text.isEmpty())) {
            return text == null ? "" : text.replace('\n', ' ');
        }
        return "[" + message.getType() + "]";
    }

    /** Starts a layout node with the policy and modifier; the caller ends it with q(true). */
    static void startNode(bn0 composer, Object policy, oy2 modifier) {
        int hash = composer.P;
        bg3 locals = composer.m();
        oy2 materialized = u32.M(composer, modifier);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, policy);
        bo2.I(composer, sm0.e, locals);
        if (composer.O || !v32.m(composer.N(), hash)) {
            d10.v(hash, composer, hash, sm0.g);
        }
        bo2.I(composer, sm0.d, materialized);
    }
}
