package unnamed

import ru.alrotix.qky_bt.data.local.entity.Contact
import ru.alrotix.qky_bt.data.local.entity.Group
import ru.alrotix.qky_bt.data.local.entity.GroupMember

/** Data access for chat_groups and their group_members; reads and deletes are the given task cases. */
open class GroupDao(@JvmField val database: d24) {
    @JvmField val groupDao = EntityInsertAdapter(1)
    @JvmField val memberDao = EntityInsertAdapter(2)

    /** Inserts the group, replacing one with the same id. */
    suspend fun insertGroup(group: Group) {
        QueryFlows.perform(database, false, true) { groupDao.insert(it, group) }
    }

    suspend fun getById(id: String): Group? = QueryFlows.perform(database, true, false, ChatDbTask(id, 4)) as Group?

    /** Deletes the group; its members go with it. */
    suspend fun deleteById(id: String) {
        QueryFlows.perform(database, false, true, ChatDbTask(id, 7))
    }

    suspend fun insertMember(member: GroupMember) {
        QueryFlows.perform(database, false, true) { memberDao.insert(it, member) }
    }

    suspend fun insertMembers(members: List<GroupMember>) {
        QueryFlows.perform(database, false, true) { memberDao.insertAll(it, members) }
    }

    suspend fun removeMember(groupId: String, contactId: String) {
        QueryFlows.perform(database, false, true, MessageQueryTask(0, groupId, contactId))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getMemberIds(groupId: String): List<String> =
        QueryFlows.perform(database, true, false, ChatDbTask(groupId, 3)) as List<String>

    /** The members that have a contacts row. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMemberContacts(groupId: String): List<Contact> =
        QueryFlows.perform(database, true, false, ChatDbTask(groupId, 6)) as List<Contact>
}
