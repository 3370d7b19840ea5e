package unnamed;

import androidx.compose.foundation.ClickableElement;

import java.util.List;

import ru.alrotix.qky_bt.data.local.entity.Contact;

/**
 * The items of a contact list (ContactsContent case 0, where it is named ContactListContent): one
 * row per contact with its name; a tap hands the contact to the first action, a long click to the
 * second. The third and fourth actions are not read (the row's buttons are not in the first
 * commit).
 */
public final class ContactRowsContent implements to1 {
    public final List contacts;
    public final to1 onClick;
    public final to1 onLongClick;
    public final int kind;

    public ContactRowsContent(List contacts, to1 onClick, to1 onLongClick, to1 third, to1 fourth, int kind) {
        this.contacts = contacts;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope) {
        ((LazyListScope) scope).items(contacts.size(), (kotlin.jvm.functions.Function1) index -> ((Contact) contacts.get((Integer) index)).getId(),
                null, (kotlin.jvm.functions.Function4) (itemScope, index, composer, flags) -> {
                    Contact contact = (Contact) contacts.get((Integer) index);
                    ro1 click = () -> onClick.f(contact);
                    ro1 longClick = () -> onLongClick.f(contact);
                    mv4.b(ContactFormatter.displayName(contact.getName(), contact.getId()),
                            androidx.compose.foundation.layout.c.d(ly2.X, 1.0F).y(new ClickableElement(true, click, longClick)), 0L,
                            TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, (bn0) composer, 0, 0, 131064);
                    return q45.a;
                });
        return q45.a;
    }
}
