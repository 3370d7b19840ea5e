package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stands in for Room's FrameworkSQLiteOpenHelperFactory: an Android SQLiteOpenHelper whose create,
 * upgrade, downgrade and open steps go to the connection manager. A null name opens in memory.
 */
public final class OpenHelperFactory {
    /** The argument is the merged class's kind; the factory has only one. */
    public OpenHelperFactory(int kind) {
    }

    public SQLiteOpenHelper create(Context context, String name, int version, ConnectionManager manager) {
        return new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                manager.onCreate(new SupportDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                manager.onMigrate(new SupportDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                manager.onMigrate(new SupportDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                manager.onOpen(new SupportDatabase(db));
            }
        };
    }
}
