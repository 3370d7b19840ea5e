/*
 * Builds the chat's contact list from a snapshot. Every normalized key found in local contacts,
 * message peers, requested ids, app-user ids, news channels or author ids becomes one Contact,
 * merged from the snapshot contact, its local entry and its contact state, then filtered and
 * sorted. replaceWith patches an existing list by id, and the two invokable classes hand their
 * arguments to these methods.
 */
package unnamed

import ru.alrotix.qky_bt.data.local.entity.Contact

object ContactListLoader {
    /**
     * Keeps the order and length of contacts, swapping each one for the update whose id equals its
     * normalized id. When two updates share an id, the later one wins because associateBy keeps
     * the last.
     */
    fun replaceWith(contacts: List<Contact>, updates: List<Contact>): List<Contact> {
        val updateById = updates.associateBy { it.id }
        return contacts.map { contact ->
            val key = normalizeId(contact.id)
            updateById[key] ?: contact
        }
    }

    fun load(chat: ChatViewModel, snapshot: ChatSnapshot, ids: List<String>): List<Contact> {
        with(chat.repository) {
            val contacts = snapshot.contacts
            val localContacts = snapshot.localContacts
            val contactStates = snapshot.contactStates
            val appUserIds = snapshot.appUserIds
            val messages = snapshot.messages

            // Duplicate requested ids collapse into one key.
            val normalizedIds = ids.map { normalizeId(it) }.toSet()
            // Read once, so every contact in this pass sees the same connection state.
            val checkConnected = meshLinkManager.isConnected()
            val currentUserKey = normalizeId(currentUserId)

            val contactMetaByKey = localContacts.associateBy { normalizeId(it.id) }
            val contactsByKey = contacts.associateBy { normalizeId(it.id) }

            // The other side of each message: the group if there is one, else the peer of the current user.
            val messagePeerKeys = messages.mapNotNull { message ->
                message.groupId
                    ?: if (message.senderId == currentUserId) message.receiverId else message.senderId
            }.map { normalizeId(it) }.toSet()

            val newsChannelKeys =
                contactsByKey.filterValues { it.isNewsChannel }.keys
            val authorKeys = contactsByKey.keys
                .filter { AuthorNameFormatter.isAuthorId(it) }
                .toSet()
            // A key found in several sources appears only once.
            val e2eAvailableIds =
                contactMetaByKey.keys.union(messagePeerKeys)
                    .union(normalizedIds)
                    .union(appUserIds)
                    .union(newsChannelKeys)
                    .union(authorKeys)

            val resolvedContacts = e2eAvailableIds
                .filterNot { it == currentUserKey }
                .map { normalizedId ->
                    val baseContact = contactsByKey[normalizedId]
                    val meta = contactMetaByKey[normalizedId]
                    val groupMember = contactStates[normalizedId]
                    val isE2eInvited = normalizedId in appUserIds
                    // Prefer a real name over one that merely repeats the id.
                    val displayName = when {
                        // For a local entry named "abc" with id "abc" this branch is skipped, so a
                        // differently named base contact wins; with neither, the name is the
                        // normalized id.
                        meta != null && meta.name != meta.id -> meta.name
                        baseContact != null && baseContact.name != baseContact.id -> baseContact.name
                        else -> normalizedId
                    }
                    val isInMessages = normalizedId in messagePeerKeys
                    val isInInvites = normalizedId in normalizedIds
                    val isAppUser = baseContact?.isAppUser == true
                    val isE2eMeta = groupMember != null
                    val isNewsChannel = baseContact?.isNewsChannel == true
                    val isAuthor = AuthorNameFormatter.isAuthorId(normalizedId)
                    val isVisible = isAppUser ||
                            isE2eInvited ||
                            isE2eMeta ||
                            isNewsChannel ||
                            isAuthor ||
                            isInInvites ||
                            isInMessages
                    // A bare Contact is built only when the key has neither a snapshot contact nor
                    // a local entry.
                    val source = baseContact ?: meta ?: Contact(id = normalizedId, name = displayName)
                    // Parsed as (connected and member active) or invited, so an id in appUserIds
                    // is online even while disconnected.
                    val resolvedE2eEnabled =
                        checkConnected && (groupMember?.isActive == true) || isE2eInvited
                    // lastSeen takes the later value, using 0 when there is no contact state.
                    source.copy(
                        id = normalizedId,
                        name = displayName,
                        lastSeen = maxOf(
                            groupMember?.lastSeen ?: 0L,
                            source.lastSeen
                        ),
                        isHidden = groupMember?.isHidden ?: source.isHidden,
                        isAppUser = isAppUser,
                        isOnline = resolvedE2eEnabled
                    )
                }
                .filter { contact ->
                    val hasBaseContact = contactMetaByKey.containsKey(contact.id)
                    val isInMessages = contact.id in messagePeerKeys
                    val isInvited = contact.id in normalizedIds
                    val isE2eInvitedOnly = contact.id in appUserIds
                    val isAppUser = contact.isAppUser
                    val hasGroupMember = contactStates[contact.id] != null
                    val isNewsChannel = contact.isNewsChannel
                    val isAuthor = AuthorNameFormatter.isAuthorId(contact.id)
                    // Drops contacts hidden by their contact state or by the source contact.
                    if (contact.isHidden) return@filter false
                    if (!isAppUser && !isE2eInvitedOnly && !hasGroupMember && !isNewsChannel && !isAuthor && !isInvited && !isInMessages) {
                        return@filter false
                    }
                    // An id kept only as an app user or by a contact state still needs a local
                    // entry, so a group member absent from localContacts, messages, invites and
                    // appUserIds is removed.
                    hasBaseContact || isInMessages || isInvited || isE2eInvitedOnly || isNewsChannel || isAuthor
                }
                .distinctBy { it.id }
                .sortedWith(
                    compareByDescending<Contact> {
                        // Higher ranks come first: online, then app users, then news channels and
                        // authors; names break ties case-insensitively.
                        when {
                            it.isOnline -> 6
                            it.isAppUser -> 5
                            it.isNewsChannel || AuthorNameFormatter.isAuthorId(it.id) -> 3
                            it.isHidden -> 2
                            else -> 0
                        }
                    }.thenBy { it.name.lowercase() }
                )

            return resolvedContacts
        }
    }
}

/** The group screen's members as the contact list shows them (see [ContactListLoader.replaceWith]). */
class GroupMembersMerger : suspend (List<Contact>, List<Contact>) -> List<Contact> {
    override suspend fun invoke(members: List<Contact>, contacts: List<Contact>): List<Contact> =
        ContactListLoader.replaceWith(members, contacts)
}

/** The contact list of [ChatViewModel.groupMembers]: the snapshot with the ids of all group members. */
class MembersCombiner(private val chat: ChatViewModel) : suspend (ChatSnapshot, List<String>) -> List<Contact> {
    /**
     * Member ids go in as requested ids, so each member other than the current user appears unless
     * hidden.
     */
    override suspend fun invoke(snapshot: ChatSnapshot, memberIds: List<String>): List<Contact> =
        ContactListLoader.load(chat, snapshot, memberIds)
}
