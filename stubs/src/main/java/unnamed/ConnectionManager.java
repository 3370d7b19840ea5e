package unnamed;

import java.util.List;

/**
 * Stands in for Room's RoomConnectionManager: opens the database through the configured helper and
 * runs the open delegate on create, migration and open, checking the schema's identity hash.
 */
public final class ConnectionManager {
    public final DatabaseSetup config;
    public final SchemaOpenDelegate openDelegate;
    private HelperConnectionSource source;

    public ConnectionManager(DatabaseSetup config, SchemaOpenDelegate openDelegate) {
        this.config = config;
        this.openDelegate = openDelegate;
    }

    /** The helper is made on first use, so a manager for a delegate without a schema opens nothing. */
    public synchronized ConnectionSource connectionSource() {
        if (source == null) {
            source = new HelperConnectionSource(
                    config.helperFactory.create(config.context, config.name, openDelegate.version, this));
        }
        return source;
    }

    public SupportDatabase connection() {
        return connectionSource().connection();
    }

    /**
     * Unlike Room, whose onCreate also writes the identity hash, this stub leaves that to onOpen,
     * which first checks the schema.
     */
    void onCreate(SupportDatabase db) {
        openDelegate.createAllTables(db);
        openDelegate.onCreate(db);
    }

    void onMigrate(SupportDatabase db, int oldVersion, int newVersion) {
        List<VersionMigration> path = config.migrations.findPath(oldVersion, newVersion);
        if (path != null) {
            openDelegate.onPreMigrate(db);
            for (VersionMigration migration : path) {
                migration.migrate(db);
            }
            ValidationResult result = openDelegate.validateMigration(db);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            openDelegate.onPostMigrate(db);
            writeIdentity(db);
            return;
        }
        if (config.isMigrationRequired(oldVersion, newVersion)) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path.");
        }
        openDelegate.dropAllTables(db);
        onCreate(db);
    }

    void onOpen(SupportDatabase db) {
        String identity = null;
        boolean found = false;
        SqlStatement master = db.prepare("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?");
        try {
            master.bindString(1, "room_master_table");
            found = master.step() && master.getLong(0) > 0;
        } finally {
            master.close();
        }
        if (found) {
            SqlStatement hashes = db.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                found = hashes.step();
                if (found) {
                    identity = hashes.getText(0);
                }
            } finally {
                hashes.close();
            }
        }
        // A room_master_table without row 42 also lands here and gets validated; Room would throw
        // instead, and in this branch it would also call onPostMigrate.
        if (!found) {
            ValidationResult result = openDelegate.validateMigration(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            writeIdentity(db);
        } else if (!openDelegate.identityHash.equals(identity) && !openDelegate.legacyIdentityHash.equals(identity)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but"
                    + " forgot to update the version number. Expected identity hash: " + openDelegate.identityHash
                    + ", found: " + identity);
        }
        openDelegate.onOpen(db);
    }

    private void writeIdentity(SupportDatabase db) {
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlStatement insert = db.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        try {
            insert.bindString(1, openDelegate.identityHash);
            insert.step();
        } finally {
            insert.close();
        }
    }
}
