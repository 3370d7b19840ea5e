/*
 * Walks the contact list in order and, for each contact, composes a clickable row whose surface
 * holds the contact's name and two icon buttons. Every callback receives that row's Contact, so
 * the caller decides what a click, long click, call or message does.
 */
package unnamed;

import androidx.compose.foundation.ClickableElement;

import java.util.List;

import ru.alrotix.qky_bt.data.local.entity.Contact;

/**
 * The contact list's scaffold content: one row per listed contact with its name (click and long
 * click hand the contact on) and call and message buttons.
 */
public final class ParticipantsContent implements jp1 {
    /**
     * These are built once and shared by every row's buttons.
     */
    static final sz1 CALL_ICON = new sz1("Filled.Call");
    static final sz1 MESSAGE_ICON = new sz1("AutoMirrored.Filled.Chat");

    public final List contacts;
    public final Callback onClick;
    public final Callback onLongClick;
    public final Callback onCall;
    public final Callback onMessage;
    public final sr3 colors;

    public ParticipantsContent(List contacts, Callback onClick, Callback onLongClick, Callback onCall,
            Callback onMessage, sr3 colors) {
        this.contacts = contacts;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onCall = onCall;
        this.onMessage = onMessage;
        this.colors = colors;
    }

    @Override
    public final Object r(Object padding, Object composer, Object changed) {
        bn0 c = (bn0) composer;
        // Each element must be a Contact, or the cast below fails.
        for (Object item : contacts) {
            Contact contact = (Contact) item;
            c.X(contact.getId().hashCode());
            // Each lambda captures this iteration's contact, so a row reports the contact it shows
            // rather than the last one in the list.
            ro1 click = () -> onClick.invoke(contact);
            ro1 longClick = () -> onLongClick.invoke(contact);
            oy2 rowModifier = androidx.compose.foundation.layout.c.d(ly2.X, 1.0f).y(new ClickableElement(true, click, longClick));
            do4.a(rowModifier, null, colors.l, 0L, 0.0f, 0.0f, null, (hp1) (inner, flags) -> {
                mv4.b(contact.getName(), null, colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, (bn0) inner, 0, 0, 131066);
                // Both buttons take the same colour and hand the row's contact on; only the icon
                // and the callback differ.
                ContactComposablesKt.clickableSurfaceItem(CALL_ICON, colors.C, () -> onCall.invoke(contact), 40.0f, 8.0f, (Composer) inner, 0);
                ContactComposablesKt.clickableSurfaceItem(MESSAGE_ICON, colors.C, () -> onMessage.invoke(contact), 40.0f, 8.0f, (Composer) inner, 0);
                return q45.a;
            }, c, 0, 120);
            c.q(false);
        }
        return q45.a;
    }
}
