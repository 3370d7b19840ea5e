package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * The media view of a message (kind 13), shown in a dialog: the message's best media source over
 * the whole dialog; a click on it closes the view.
 */
public final class kz implements hp1 {
    private final Message message;
    private final ro1 onDismiss;

    public kz(int kind, Message message, ro1 onDismiss) {
        this.message = message;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object u(Object composer, Object flags) {
        bn0 c = (bn0) composer;
        if ((((Number) flags).intValue() & 3) == 2 && c.E()) {
            c.S();
            return q45.a;
        }
        oy2 modifier = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.c(ly2.X), false, null, onDismiss, 7);
        zn2.a(MiscUtilsKt.getBestMediaSource(message), message.getText(), modifier, null, c, 0, 0);
        return q45.a;
    }
}
