package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Message;

/** One row of the chat list: the chat's contact (or group, or feed) and its last message, if any. */
public final class IdHolder {
    public final Contact contact;
    public final Message message;

    public IdHolder(Contact contact, Message message) {
        this.contact = contact;
        this.message = message;
    }
}
