package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import ru.alrotix.qky_bt.data.local.AppDatabase_Impl;

public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Kept from the constructor; onOpen reaches the shared state and config through it.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl impl) {
        // The first string is the same value that createAllTables writes into room_master_table
        // under id 42, so the two must be changed together.
        super(21, "ea7c3ebb297e8768ef748730b236f078", "63606f248c1bfb4012f829ec699351e4");
        this.database = impl;
    }

    @Override
    public final void createAllTables(SupportDatabase supportSQLiteDatabase) {
        // Calling getClass() on a null argument throws NullPointerException, so a null database
        // fails here before any SQL runs; the other overrides start the same way.
        supportSQLiteDatabase.getClass();
        // Every CREATE uses IF NOT EXISTS, so tables that already exist are skipped instead of
        // failing, and they keep whatever columns they already had.
        SQLite.execSQL(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `senderId` TEXT NOT NULL, `receiverId` TEXT, `text` TEXT NOT NULL, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isOffline` INTEGER NOT NULL, `attachmentPath` TEXT, `mediaDuration` INTEGER NOT NULL, `isEdited` INTEGER NOT NULL, `status` TEXT NOT NULL, `uploadProgress` INTEGER NOT NULL, `quotedMessageUuid` TEXT, `quotedMessageText` TEXT, `reactions` TEXT, `groupId` TEXT, `newsSource` TEXT, `newsSourceIcon` TEXT, `newsImage` TEXT, `pollData` TEXT, `gameData` TEXT, `mediaUrl` TEXT, `mediaMime` TEXT, `mediaSize` INTEGER NOT NULL, `mediaWidth` INTEGER NOT NULL, `mediaHeight` INTEGER NOT NULL, `thumbPath` TEXT)");
        // Unique index on uuid: inserting a second message with an existing uuid raises a
        // constraint error unless the insert uses a conflict clause.
        SQLite.execSQL(supportSQLiteDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_uuid` ON `messages` (`uuid`)");
        SQLite.execSQL(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `publicKey` TEXT, `lastSeen` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `isAppUser` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `lastConnectionSource` TEXT, `avatarPath` TEXT, `isGroup` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `isNewsChannel` INTEGER NOT NULL, `websiteUrl` TEXT, `newsSources` TEXT, `avatarEmoji` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `chat_groups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatarPath` TEXT, `creatorId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ON DELETE CASCADE removes member rows when their chat_groups row is deleted, but SQLite
        // enforces it only on connections where foreign_keys has been switched on, as onOpen does.
        SQLite.execSQL(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `group_members` (`groupId` TEXT NOT NULL, `contactId` TEXT NOT NULL, `role` TEXT NOT NULL, `joinedAt` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `contactId`), FOREIGN KEY(`groupId`) REFERENCES `chat_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(supportSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_group_members_groupId` ON `group_members` (`groupId`)");
        SQLite.execSQL(supportSQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_group_members_contactId` ON `group_members` (`contactId`)");
        SQLite.execSQL(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `pins` (`chatId` TEXT NOT NULL, `pinnedAt` INTEGER NOT NULL, `messageUuid` TEXT, PRIMARY KEY(`chatId`))");
        // The marker row always uses id 42 with INSERT OR REPLACE, so running this again
        // overwrites the one row rather than adding another.
        SQLite.execSQL(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(supportSQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea7c3ebb297e8768ef748730b236f078')");
    }

    @Override
    public final void dropAllTables(SupportDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        // Dropping a table also drops its indexes, so the three indexes need no separate DROP;
        // room_master_table is left in place.
        SQLite.execSQL(supportSQLiteDatabase, "DROP TABLE IF EXISTS `messages`");
        SQLite.execSQL(supportSQLiteDatabase, "DROP TABLE IF EXISTS `contacts`");
        SQLite.execSQL(supportSQLiteDatabase, "DROP TABLE IF EXISTS `chat_groups`");
        SQLite.execSQL(supportSQLiteDatabase, "DROP TABLE IF EXISTS `group_members`");
        SQLite.execSQL(supportSQLiteDatabase, "DROP TABLE IF EXISTS `pins`");
    }

    @Override
    public final void onCreate(SupportDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
    }

    @Override
    public final void onOpen(SupportDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        // SQLite leaves foreign-key enforcement off on each new connection by default, so this is
        // needed for the cascade on group_members to take effect.
        SQLite.execSQL(supportSQLiteDatabase, "PRAGMA foreign_keys = ON");
        SharedDatabaseState state = this.database.d();
        RoomConfig config = state.b;
        config.getClass();
        SqlStatement statement = supportSQLiteDatabase.Y("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.U();
            queryOnly = statement.getLong(0) != 0;
        } catch (Throwable e) {
            // On failure the statement is closed with the error attached and the same throwable is
            // rethrown, so onOpen aborts; on success it is closed once below with no error.
            try {
                throw e;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
        // The modification log is only set up on writable connections
        if (!queryOnly) {
            SQLite.execSQL(supportSQLiteDatabase, "PRAGMA temp_store = MEMORY");
            SQLite.execSQL(supportSQLiteDatabase, "PRAGMA recursive_triggers = 1");
            // Dropping first discards any existing log, temporary or not, so the CREATE below
            // always starts from an empty table.
            SQLite.execSQL(supportSQLiteDatabase, "DROP TABLE IF EXISTS room_table_modification_log");
            // When config.d is false, the CREATE text is passed through StringOps.p0 with "TEMP"
            // and an empty string before it runs; otherwise it runs as written and creates a
            // temporary table.
            if (config.d) {
                SQLite.execSQL(supportSQLiteDatabase, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                SQLite.execSQL(supportSQLiteDatabase, StringOps.p0("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            // Field a of the lock object is set only while its ReentrantLock is held, and the
            // unlock sits in finally so the lock is released even if this path throws.
            InvalidationLock invalidationLock = config.h;
            ReentrantLock reentrantLock = (ReentrantLock) invalidationLock.b;
            reentrantLock.lock();
            try {
                invalidationLock.a = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        // The empty synchronized block takes and releases the monitor of state.g, so onOpen
        // returns only after any thread holding that monitor has let go of it.
        Object lock = state.g;
        synchronized (lock) {
        }
    }

    @Override
    public final void onPreMigrate(SupportDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
    }

    @Override
    public final void onPostMigrate(SupportDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        // All names are gathered and the statement is closed before any trigger is dropped, so the
        // schema does not change while the query over sqlite_master is still open.
        StringCollector triggerNames = ListFactory.x();
        SqlStatement statement = supportSQLiteDatabase.Y("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.U()) {
                triggerNames.add(statement.F(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
        ListIterator it = ListFactory.n(triggerNames).listIterator(0);
        while (it.hasNext()) {
            String triggerName = (String) it.next();
            // Only triggers whose names pass StringOps.r0 against "room_fts_content_sync_" are
            // dropped; IF EXISTS stops a name that is already gone from failing the loop.
            if (StringOps.r0(triggerName, "room_fts_content_sync_", false)) {
                SQLite.execSQL(supportSQLiteDatabase, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    @Override
    public final ValidationResult validateMigration(SupportDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        // In each expected column the first argument is 1 on a table's primary-key column, or 1
        // and 2 on the two key columns of group_members. The final flag is true exactly where
        // createAllTables declares NOT NULL, for example false for receiverId.
        Map messagesColumns = new LinkedHashMap();
        messagesColumns.put("id", new yp4(1, 1, "id", "INTEGER", null, true));
        messagesColumns.put("uuid", new yp4(0, 1, "uuid", "TEXT", null, true));
        messagesColumns.put("senderId", new yp4(0, 1, "senderId", "TEXT", null, true));
        messagesColumns.put("receiverId", new yp4(0, 1, "receiverId", "TEXT", null, false));
        messagesColumns.put("text", new yp4(0, 1, "text", "TEXT", null, true));
        messagesColumns.put("type", new yp4(0, 1, "type", "TEXT", null, true));
        messagesColumns.put("timestamp", new yp4(0, 1, "timestamp", "INTEGER", null, true));
        messagesColumns.put("isOffline", new yp4(0, 1, "isOffline", "INTEGER", null, true));
        messagesColumns.put("attachmentPath", new yp4(0, 1, "attachmentPath", "TEXT", null, false));
        messagesColumns.put("mediaDuration", new yp4(0, 1, "mediaDuration", "INTEGER", null, true));
        messagesColumns.put("isEdited", new yp4(0, 1, "isEdited", "INTEGER", null, true));
        messagesColumns.put("status", new yp4(0, 1, "status", "TEXT", null, true));
        messagesColumns.put("uploadProgress", new yp4(0, 1, "uploadProgress", "INTEGER", null, true));
        messagesColumns.put("quotedMessageUuid", new yp4(0, 1, "quotedMessageUuid", "TEXT", null, false));
        messagesColumns.put("quotedMessageText", new yp4(0, 1, "quotedMessageText", "TEXT", null, false));
        messagesColumns.put("reactions", new yp4(0, 1, "reactions", "TEXT", null, false));
        messagesColumns.put("groupId", new yp4(0, 1, "groupId", "TEXT", null, false));
        messagesColumns.put("newsSource", new yp4(0, 1, "newsSource", "TEXT", null, false));
        messagesColumns.put("newsSourceIcon", new yp4(0, 1, "newsSourceIcon", "TEXT", null, false));
        messagesColumns.put("newsImage", new yp4(0, 1, "newsImage", "TEXT", null, false));
        messagesColumns.put("pollData", new yp4(0, 1, "pollData", "TEXT", null, false));
        messagesColumns.put("gameData", new yp4(0, 1, "gameData", "TEXT", null, false));
        messagesColumns.put("mediaUrl", new yp4(0, 1, "mediaUrl", "TEXT", null, false));
        messagesColumns.put("mediaMime", new yp4(0, 1, "mediaMime", "TEXT", null, false));
        messagesColumns.put("mediaSize", new yp4(0, 1, "mediaSize", "INTEGER", null, true));
        messagesColumns.put("mediaWidth", new yp4(0, 1, "mediaWidth", "INTEGER", null, true));
        messagesColumns.put("mediaHeight", new yp4(0, 1, "mediaHeight", "INTEGER", null, true));
        messagesColumns.put("thumbPath", new yp4(0, 1, "thumbPath", "TEXT", null, false));
        LinkedHashSet messagesForeignKeys = new LinkedHashSet();
        LinkedHashSet messagesIndices = new LinkedHashSet();
        // Mirrors the CREATE UNIQUE INDEX in createAllTables: the true flag matches UNIQUE, and
        // the lists hold the single column uuid with ASC order.
        messagesIndices.add(new aq4("index_messages_uuid", true, ListFactory.I("uuid"), ListFactory.I("ASC")));
        bq4 messagesExpected = new bq4("messages", messagesColumns, messagesForeignKeys, messagesIndices);
        // Expected and found are compared with equals. At the first table that differs, the method
        // returns a failed result that names the table and its entity and shows both descriptions,
        // and it does not check the later tables.
        bq4 messagesFound = vo2.readTableInfo(supportSQLiteDatabase, "messages");
        if (!messagesExpected.equals(messagesFound)) {
            return new ValidationResult(false, "messages(ru.alrotix.qky_bt.data.local.entity.Message).\n Expected:\n" + messagesExpected + "\n Found:\n" + messagesFound);
        }
        Map contactsColumns = new LinkedHashMap();
        contactsColumns.put("id", new yp4(1, 1, "id", "TEXT", null, true));
        contactsColumns.put("name", new yp4(0, 1, "name", "TEXT", null, true));
        contactsColumns.put("publicKey", new yp4(0, 1, "publicKey", "TEXT", null, false));
        contactsColumns.put("lastSeen", new yp4(0, 1, "lastSeen", "INTEGER", null, true));
        contactsColumns.put("isBlocked", new yp4(0, 1, "isBlocked", "INTEGER", null, true));
        contactsColumns.put("isAppUser", new yp4(0, 1, "isAppUser", "INTEGER", null, true));
        contactsColumns.put("isOnline", new yp4(0, 1, "isOnline", "INTEGER", null, true));
        contactsColumns.put("lastConnectionSource", new yp4(0, 1, "lastConnectionSource", "TEXT", null, false));
        contactsColumns.put("avatarPath", new yp4(0, 1, "avatarPath", "TEXT", null, false));
        contactsColumns.put("isGroup", new yp4(0, 1, "isGroup", "INTEGER", null, true));
        contactsColumns.put("isHidden", new yp4(0, 1, "isHidden", "INTEGER", null, true));
        contactsColumns.put("isNewsChannel", new yp4(0, 1, "isNewsChannel", "INTEGER", null, true));
        contactsColumns.put("websiteUrl", new yp4(0, 1, "websiteUrl", "TEXT", null, false));
        contactsColumns.put("newsSources", new yp4(0, 1, "newsSources", "TEXT", null, false));
        contactsColumns.put("avatarEmoji", new yp4(0, 1, "avatarEmoji", "TEXT", null, false));
        LinkedHashSet contactsForeignKeys = new LinkedHashSet();
        LinkedHashSet contactsIndices = new LinkedHashSet();
        // contacts declares no foreign keys or indexes in createAllTables, so both expected sets
        // stay empty.
        bq4 contactsExpected = new bq4("contacts", contactsColumns, contactsForeignKeys, contactsIndices);
        bq4 contactsFound = vo2.readTableInfo(supportSQLiteDatabase, "contacts");
        if (!contactsExpected.equals(contactsFound)) {
            return new ValidationResult(false, "contacts(ru.alrotix.qky_bt.data.local.entity.Contact).\n Expected:\n" + contactsExpected + "\n Found:\n" + contactsFound);
        }
        Map groupsColumns = new LinkedHashMap();
        groupsColumns.put("id", new yp4(1, 1, "id", "TEXT", null, true));
        groupsColumns.put("name", new yp4(0, 1, "name", "TEXT", null, true));
        groupsColumns.put("avatarPath", new yp4(0, 1, "avatarPath", "TEXT", null, false));
        groupsColumns.put("creatorId", new yp4(0, 1, "creatorId", "TEXT", null, true));
        groupsColumns.put("createdAt", new yp4(0, 1, "createdAt", "INTEGER", null, true));
        LinkedHashSet groupsForeignKeys = new LinkedHashSet();
        LinkedHashSet groupsIndices = new LinkedHashSet();
        bq4 groupsExpected = new bq4("chat_groups", groupsColumns, groupsForeignKeys, groupsIndices);
        bq4 groupsFound = vo2.readTableInfo(supportSQLiteDatabase, "chat_groups");
        if (!groupsExpected.equals(groupsFound)) {
            return new ValidationResult(false, "chat_groups(ru.alrotix.qky_bt.data.local.entity.Group).\n Expected:\n" + groupsExpected + "\n Found:\n" + groupsFound);
        }
        Map membersColumns = new LinkedHashMap();
        membersColumns.put("groupId", new yp4(1, 1, "groupId", "TEXT", null, true));
        membersColumns.put("contactId", new yp4(2, 1, "contactId", "TEXT", null, true));
        membersColumns.put("role", new yp4(0, 1, "role", "TEXT", null, true));
        membersColumns.put("joinedAt", new yp4(0, 1, "joinedAt", "INTEGER", null, true));
        LinkedHashSet membersForeignKeys = new LinkedHashSet();
        // Matches the FOREIGN KEY clause of group_members: target chat_groups, CASCADE on delete,
        // NO ACTION on update, from groupId to id.
        membersForeignKeys.add(new zp4("chat_groups", "CASCADE", "NO ACTION", ListFactory.I("groupId"), ListFactory.I("id")));
        LinkedHashSet membersIndices = new LinkedHashSet();
        // Both group_members indexes pass false for unique, because createAllTables builds them
        // with a plain CREATE INDEX.
        membersIndices.add(new aq4("index_group_members_groupId", false, ListFactory.I("groupId"), ListFactory.I("ASC")));
        membersIndices.add(new aq4("index_group_members_contactId", false, ListFactory.I("contactId"), ListFactory.I("ASC")));
        bq4 membersExpected = new bq4("group_members", membersColumns, membersForeignKeys, membersIndices);
        bq4 membersFound = vo2.readTableInfo(supportSQLiteDatabase, "group_members");
        if (!membersExpected.equals(membersFound)) {
            return new ValidationResult(false, "group_members(ru.alrotix.qky_bt.data.local.entity.GroupMember).\n Expected:\n" + membersExpected + "\n Found:\n" + membersFound);
        }
        Map pinsColumns = new LinkedHashMap();
        pinsColumns.put("chatId", new yp4(1, 1, "chatId", "TEXT", null, true));
        pinsColumns.put("pinnedAt", new yp4(0, 1, "pinnedAt", "INTEGER", null, true));
        pinsColumns.put("messageUuid", new yp4(0, 1, "messageUuid", "TEXT", null, false));
        LinkedHashSet pinsForeignKeys = new LinkedHashSet();
        LinkedHashSet pinsIndices = new LinkedHashSet();
        bq4 pinsExpected = new bq4("pins", pinsColumns, pinsForeignKeys, pinsIndices);
        bq4 pinsFound = vo2.readTableInfo(supportSQLiteDatabase, "pins");
        if (!pinsExpected.equals(pinsFound)) {
            return new ValidationResult(false, "pins(ru.alrotix.qky_bt.data.local.entity.Pin).\n Expected:\n" + pinsExpected + "\n Found:\n" + pinsFound);
        }
        // Reached only when all five tables matched, so the success result carries no message.
        return new ValidationResult(true, null);
    }
}
