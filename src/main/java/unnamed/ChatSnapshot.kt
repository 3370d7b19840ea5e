package unnamed

import ru.alrotix.qky_bt.data.local.entity.Contact
import ru.alrotix.qky_bt.data.local.entity.Message

/**
 * What the contact list is built from (see [ContactListLoader.load]): all stored contacts, the
 * local address-book entries, the users' presence by normalized id, the ids known to use the app
 * and the messages.
 */
data class ChatSnapshot(
    val contacts: List<Contact>,
    val localContacts: List<Contact>,
    val contactStates: Map<String, Presence>,
    val appUserIds: Set<String>,
    val messages: List<Message>
) {
    /** A user's presence as the server's "user status" and contact events give it. */
    data class Presence(val isActive: Boolean, val lastSeen: Long, val isHidden: Boolean?)
}
