/*
 * Create and upgrade throw here; Room's helper hands both to its callback.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Stands in for Room's framework SQLiteOpenHelper; type-only, opening through it is not supported. */
public final class OpenHelper extends SQLiteOpenHelper {
    public final DatabaseHolder holder;
    public final Object callback;

    public OpenHelper(Context context, String name, DatabaseHolder holder, Object callback) {
        super(context, name, null, 1);
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        throw new UnsupportedOperationException("OpenHelper is a type-only stand-in");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new UnsupportedOperationException("OpenHelper is a type-only stand-in");
    }
}
