/*
 * The first connection() call wraps the helper's writable database, checking again under the lock;
 * later calls reuse that wrapper.
 */
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

/** Stands in for Room's open-helper connection source: the writable database of one SQLiteOpenHelper. */
public final class HelperConnectionSource implements ConnectionSource {
    public final SQLiteOpenHelper openHelper;
    private volatile SupportDatabase connection;

    public HelperConnectionSource(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    @Override
    public SupportDatabase connection() {
        SupportDatabase current = connection;
        if (current == null) {
            synchronized (this) {
                if (connection == null) {
                    connection = new SupportDatabase(openHelper.getWritableDatabase());
                }
                current = connection;
            }
        }
        return current;
    }
}
