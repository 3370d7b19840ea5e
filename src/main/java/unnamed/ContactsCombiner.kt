package unnamed

import ru.alrotix.qky_bt.data.local.entity.Contact
import ru.alrotix.qky_bt.data.local.entity.Message

/**
 * Makes the [ChatSnapshot] that the contact list is built from, out of the latest values of the
 * stored contacts, the local contacts, the app-user ids, the users' presence and the messages, in
 * that order.
 */
class ContactsCombiner : suspend (Array<Any?>) -> ChatSnapshot {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(values: Array<Any?>): ChatSnapshot = ChatSnapshot(
        contacts = values[0] as List<Contact>,
        localContacts = values[1] as List<Contact>,
        appUserIds = values[2] as Set<String>,
        contactStates = values[3] as Map<String, ChatSnapshot.Presence>,
        messages = values[4] as List<Message>
    )
}
