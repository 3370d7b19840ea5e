/*
 * Toggles the contact's id in the selection list. If the contact was marked selected when the
 * action was built, its id is removed; otherwise it is added. The flag is fixed at construction
 * and not read again on invoke.
 */
package unnamed;

import kotlin.Unit;
import ru.alrotix.qky_bt.data.local.entity.Contact;

public final class ToggleContactAction implements Action {
    public final Contact contact;
    public final boolean isSelected;
    public final MessageList selectedIds;

    public ToggleContactAction(boolean isSelected, MessageList selectedIds, Contact contact) {
        this.isSelected = isSelected;
        this.selectedIds = selectedIds;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        Contact contact = this.contact;
        boolean z = this.isSelected;
        MessageList messageList = this.selectedIds;
        if (z) {
            messageList.remove(contact.getId());
        } else {
            messageList.add(contact.getId());
        }
        return Unit.INSTANCE;
    }
}
