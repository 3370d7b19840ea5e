/*
 * Builds AppDatabase by reflection from its generated _Impl class with a hand-made DatabaseSetup,
 * and then checks what the DAOs store and read back. Each test gets a fresh instance from open()
 * and closes its open helper in close(). The migration test replaces db with the last database it
 * builds, so @After closes that one. One test collects an observed query on the messages table and
 * waits for a new emission after an insert.
 */
package ru.alrotix.qky_bt.data.local

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.alrotix.qky_bt.data.local.entity.Contact
import ru.alrotix.qky_bt.data.local.entity.Group
import ru.alrotix.qky_bt.data.local.entity.GroupMember
import ru.alrotix.qky_bt.data.local.entity.Message
import ru.alrotix.qky_bt.data.local.entity.Pin
import unnamed.BaseDatabase
import unnamed.ChatDbTask
import unnamed.ConnectionManager
import unnamed.DatabaseSetup
import unnamed.DbJournalMode
import unnamed.HelperConnectionSource
import unnamed.MigrationRegistry
import unnamed.OpenHelperFactory
import unnamed.QueryFlows
import unnamed.SQLite
import unnamed.SupportDatabase
import unnamed.VersionMigration
import unnamed.AppDatabaseOpenDelegate
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    /** Builds the database the way ChatService does: qky_bt_db, through the generated <Name>_Impl. */
    @Before
    fun open() {
        db = build()
    }

    private fun build(vararg migrations: VersionMigration): AppDatabase {
        // A single thread runs both executor slots of the setup, so database work runs in order on
        // one thread.
        val executor = Executors.newSingleThreadExecutor()
        val registry = MigrationRegistry(2)
        migrations.forEach { registry.add(it) }
        // Positional arguments: the file name qky_bt_db and write-ahead logging are the parts the
        // tests depend on.
        val config = DatabaseSetup(
            RuntimeEnvironment.getApplication(), "qky_bt_db", OpenHelperFactory(0), registry, ArrayList<Any>(),
            false, DbJournalMode.WRITE_AHEAD_LOGGING, executor, executor, null, false, true, LinkedHashSet(), null, null,
            null, ArrayList<Any>(), ArrayList<Any>(), true, null, null
        )
        val implName = AppDatabase::class.java.name + "_Impl"
        // Needs a public no-argument constructor on the generated class; it fails with
        // ClassNotFoundException if the class is absent.
        val database = Class.forName(implName).getDeclaredConstructor().newInstance() as BaseDatabase
        // Wires the open delegate into a connection manager built from the setup, then creates the
        // tracker; both are set before any DAO is used.
        database.connectionManager = ConnectionManager(config, database.createOpenDelegate())
        database.tracker = database.createTracker()
        return database as AppDatabase
    }

    @After
    fun close() = close(db)

    private fun close(database: AppDatabase) =
        (database.connectionManager.connectionSource() as HelperConnectionSource).openHelper.close()

    private fun message(uuid: String, from: String, to: String?, text: String, at: Long, groupId: String? = null) =
        Message(uuid = uuid, senderId = from, receiverId = to, text = text, timestamp = at, groupId = groupId)

    @Test
    fun messageIsSavedAndReadBackByItsChat() = runBlocking {
        val messages = db.messageDao()
        messages.insert(message("m2", "bob", "alice", "hi alice", 2000))
        messages.insert(message("m1", "alice", "bob", "hi bob", 1000))
        messages.insert(message("m3", "alice", "carol", "not this chat", 1500))
        // A second message with a known uuid is ignored, and the first one stays.
        assertEquals(-1L, messages.insert(message("m1", "alice", "bob", "changed", 3000)))

        // Holds both directions between bob and alice ordered by time: m1 at 1000 comes before m2
        // at 2000 although m2 was inserted first. m3, to carol, is left out.
        val chat = messages.getConversation("bob", "alice")
        assertEquals(listOf("m1", "m2"), chat.map { it.uuid })
        assertEquals("hi bob", chat[0].text)
        assertEquals("alice", chat[1].receiverId)
    }

    @Test
    fun unreadCountStartsFromTheBadgeBaseline() = runBlocking {
        val messages = db.messageDao()
        messages.insert(message("in-1", "bob", "alice", "old", 1000))
        messages.insert(message("out-1", "alice", "bob", "mine", 1100))
        // Only messages sent to alice count: in-1 gives 1, and out-1 is her own.
        assertEquals(1, messages.countUnread("alice"))

        messages.markAllChatsReadAt("alice", 1500)
        messages.insert(message("in-2", "bob", "alice", "new", 2000))
        // After the baseline at 1500, in-1 (1000) drops out and in-2 (2000) counts, so the total
        // is still 1.
        assertEquals(1, messages.countUnread("alice"))
        assertEquals("sent", messages.getByUuid("in-2")!!.status)
    }

    @Test
    fun observedQueryEmitsAgainAfterInsert() = runBlocking {
        // With an unlimited buffer, send never suspends the collector.
        val emissions = Channel<List<*>>(Channel.UNLIMITED)
        val collector = launch(Dispatchers.IO) {
            QueryFlows.observe(db, arrayOf("messages"), ChatDbTask("g1", 11)).collect { emissions.send(it as List<*>) }
        }
        // The first emission is the query's result before any insert, so it is empty.
        assertEquals(0, withTimeout(10_000) { emissions.receive() }.size)

        db.messageDao().insert(message("g-1", "bob", null, "hello group", 1000, groupId = "g1"))

        val next = withTimeout(10_000) { emissions.receive() }
        assertEquals(listOf("g-1"), next.map { (it as Message).uuid })
        // runBlocking waits for its children, so the collector must be cancelled or the test never
        // returns.
        collector.cancel()
    }

    @Test
    fun contactGroupWithMembersAndPinAreStoredAndReadBack() = runBlocking {
        db.contactDao().insert(Contact("bob", "Bob", publicKey = "key-b", isAppUser = true))
        db.contactDao().insert(Contact("carol", "Carol"))
        val bob = db.contactDao().getById("bob")!!
        assertEquals("Bob", bob.name)
        assertEquals("key-b", bob.publicKey)
        assertEquals(true, bob.isAppUser)

        val groups = db.groupDao()
        groups.insertGroup(Group("g1", "Friends", creatorId = "alice", createdAt = 5))
        groups.insertMembers(listOf(GroupMember("g1", "bob"), GroupMember("g1", "dave", role = "admin")))
        assertEquals("Friends", groups.getById("g1")!!.name)
        assertEquals(listOf("bob", "dave"), groups.getMemberIds("g1").sorted())
        // Only members with a contact row come back as contacts.
        assertEquals(listOf("bob"), groups.getMemberContacts("g1").map { it.id })

        db.pinDao().upsert(Pin("bob", 10, "m1"))
        // The second upsert for the same chat replaces the first, including its message id
        // becoming null.
        db.pinDao().upsert(Pin("bob", 20, null))
        assertEquals(Pin("bob", 20, null), db.pinDao().getByChatId("bob"))
        assertNull(db.pinDao().getByChatId("carol"))
    }

    @Test
    fun deletingGroupRemovesItsMembers() = runBlocking {
        val groups = db.groupDao()
        groups.insertGroup(Group("g1", "Friends", creatorId = "alice"))
        groups.insertMember(GroupMember("g1", "bob"))
        groups.deleteById("g1")
        assertNull(groups.getById("g1"))
        // Deleting the group leaves no member rows behind for it.
        assertEquals(emptyList<String>(), groups.getMemberIds("g1"))
    }

    @Test
    fun migrationIsCheckedAgainstTheSchema() = runBlocking {
        close(db)
        // A database left at version 20 by an older release.
        object : SQLiteOpenHelper(RuntimeEnvironment.getApplication(), "qky_bt_db", null, 20) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.apply { writableDatabase; close() }

        val partial = build(object : VersionMigration(20, 21) {
            override fun migrate(db: SupportDatabase) =
                SQLite.execSQL(db, "CREATE TABLE `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL)")
        })
        // The first DAO call opens the database and runs the migration. Because the messages table
        // lacks the entity's columns, schema validation throws an error that names the table and
        // the entity class.
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { partial.messageDao().getByUuid("m1") } }
        assertTrue(error.message!!.contains("messages(ru.alrotix.qky_bt.data.local.entity.Message)"))
        close(partial)

        db = build(object : VersionMigration(20, 21) {
            // createAllTables builds the full current schema, so validation passes and the insert
            // below works.
            override fun migrate(db: SupportDatabase) = AppDatabaseOpenDelegate(null).createAllTables(db)
        })
        db.messageDao().insert(message("m1", "alice", "bob", "after migration", 1000))
        assertEquals("after migration", db.messageDao().getByUuid("m1")!!.text)
    }
}
