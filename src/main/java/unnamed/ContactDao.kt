/*
 * Reads and writes contact rows through QueryFlows. Inserts go through the insert adapter. Lookups
 * by id, deletes and the observed flow are ChatDbTask cases 0, 1 and 2. The news-channel query is
 * written out here, with its own row mapping.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import ru.alrotix.qky_bt.data.local.entity.Contact

/** Data access for the contacts table; reads and deletes are the given ChatDbTask cases. */
open class ContactDao(@JvmField val database: d24) {
    @JvmField val dao = EntityInsertAdapter(0)

    /** Inserts the contact, replacing one with the same id. */
    suspend fun insert(contact: Contact) {
        QueryFlows.perform(database, false, true) { dao.insert(it, contact) }
    }

    suspend fun insertAll(contacts: List<Contact>) {
        QueryFlows.perform(database, false, true) { dao.insertAll(it, contacts) }
    }

    /**
     * The nullable cast lets the task's result come back as null.
     */
    suspend fun getById(id: String): Contact? = QueryFlows.perform(database, true, false, ChatDbTask(id, 0)) as Contact?

    /** The contact with this id, read again whenever the contacts table changes. */
    fun observeById(id: String): Flow<Contact?> =
        QueryFlows.observe(database, arrayOf("contacts"), ChatDbTask(id, 2)) as Flow<Contact?>

    suspend fun deleteById(id: String) {
        QueryFlows.perform(database, false, true, ChatDbTask(id, 1))
    }

    suspend fun getNewsChannels(): List<Contact> = QueryFlows.perform(database, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM contacts WHERE isNewsChannel = ?")
        try {
            // isNewsChannel is stored as an integer flag, so binding 1 selects the rows where it
            // is set. flag() below reads it back the same way.
            statement.bindLong(1, 1L)
            val contacts = ArrayList<Contact>()
            while (statement.step()) {
                contacts.add(readContact(statement))
            }
            contacts
        } finally {
            // Closing in finally releases the statement even when mapping a row throws.
            statement.close()
        }
    }

    private fun readContact(row: SqlStatement): Contact {
        fun text(column: String): String? {
            // Columns are found by name, so the mapping does not depend on the table's column
            // order, and a missing column throws.
            val index = es2.getColumnIndexOrThrow(row, column)
            return if (row.isNull(index)) null else row.getString(index)
        }
        // Any non-zero value counts as true: 1 gives true and 0 gives false.
        fun flag(column: String): Boolean = row.getLong(es2.getColumnIndexOrThrow(row, column)) != 0L
        // id and name are asserted non-null with !!, so a row where either is null fails the whole
        // read.
        return Contact(
            text("id")!!, text("name")!!, text("publicKey"), row.getLong(es2.getColumnIndexOrThrow(row, "lastSeen")),
            flag("isBlocked"), flag("isAppUser"), flag("isOnline"), text("lastConnectionSource"), text("avatarPath"),
            flag("isGroup"), flag("isHidden"), flag("isNewsChannel"), text("websiteUrl"), text("newsSources"), text("avatarEmoji")
        )
    }
}
