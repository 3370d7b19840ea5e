package unnamed;

import androidx.compose.foundation.ClickableElement;

import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Message;

/** The chat list's row: the chat's avatar, its name and a preview of its last message. */
public final class gb0 {
    private static final long SELECTED = 0x332196F3L << 32;
    private static final long PREVIEW = 0xFF8A8A8AL << 32;

    private gb0() {
    }

    /**
     * One chat row; a tap calls {@code onClick}, a long tap {@code onLongClick}. A selected row is
     * tinted. Without a message the row shows no preview line.
     */
    public static void b(Contact contact, Message message, String name, ro1 onClick, boolean selected, ro1 onLongClick,
            bn0 composer, int changed) {
        composer.Z(1490416731);
        oy2 rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.b(ly2.X, 1.0F), 16.0F, 10.0F);
        if (selected) {
            rowModifier = androidx.compose.foundation.a.c(rowModifier, SELECTED);
        }
        rowModifier = rowModifier.y(new ClickableElement(true, onClick, onLongClick));
        startNode(composer, Rows.measurePolicy(null, null, composer, 0), rowModifier);
        Avatars.ContactAvatar(contact.getAvatarPath(), contact.getAvatarEmoji(), name, contact.getId(), ii0.c,
                androidx.compose.foundation.layout.c.l(ly2.X, 48.0F), TextUnits.sp(20), 0.0F, false, null, composer, 0, 0);
        startNode(composer, new dj0(null, null), androidx.compose.foundation.layout.a.m(ly2.X, 12.0F, 0.0F, 0.0F, 0.0F, 14));
        mv4.b(name, null, 0L, TextUnits.sp(16), null, dn1.g0, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                composer, 0, 0, 131066);
        if (message != null) {
            composer.X(1490417002);
            mv4.b(preview(message), null, PREVIEW, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, composer, 0, 0, 131066);
            composer.q(false);
        } else {
            composer.X(1490417003);
            composer.q(false);
        }
        composer.q(true);
        composer.q(true);
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = (c, flags) -> {
                b(contact, message, name, onClick, selected, onLongClick, (bn0) c, changed | 1);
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
