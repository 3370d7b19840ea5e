package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Contact;

/**
 * The click of a contact row on the create-group screen: takes the contact's id out of the
 * selection when it is in, else adds it.
 */
public final class ContactToggle implements Action {
    public final boolean contains;
    public final MessageList selection;
    public final Contact contact;

    public ContactToggle(boolean contains, MessageList selection, Contact contact) {
        this.contains = contains;
        this.selection = selection;
        this.contact = contact;
    }

    @Override
    public Object invoke() {
        if (contains) {
            selection.remove(contact.getId());
        } else {
            selection.add(contact.getId());
        }
        return UnitValue.INSTANCE;
    }
}
