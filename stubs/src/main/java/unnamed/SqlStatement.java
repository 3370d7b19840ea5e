package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Stands in for Room's Android SQLiteStatement (androidx.sqlite.driver): one statement on an Android
 * SQLiteDatabase. A statement that returns rows (SELECT, PRAGMA, WITH) opens a cursor on its first
 * step; any other statement runs once on its first step. Bind indexes start at 1.
 */
public final class SqlStatement implements i34 {
    private final SQLiteDatabase database;
    private final String sql;
    private final boolean returnsRows;
    private final ArrayList<Object> arguments = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;

    SqlStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        String head = sql.trim();
        int end = 0;
        while (end < head.length() && Character.isLetter(head.charAt(end))) {
            end++;
        }
        String verb = head.substring(0, end).toUpperCase(Locale.ROOT);
        this.returnsRows = verb.equals("SELECT") || verb.equals("PRAGMA") || verb.equals("WITH");
    }

    private void set(int index, Object value) {
        while (arguments.size() < index) {
            arguments.add(null);
        }
        arguments.set(index - 1, value);
    }

    private void bindAll(SQLiteProgram program) {
        for (int i = 0; i < arguments.size(); i++) {
            Object value = arguments.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else {
                // Only null, longs and strings are bound here; Room's statement also binds doubles
                // and blobs, which this stub has no setters for.
                program.bindString(i + 1, (String) value);
            }
        }
    }

    @Override
    public void o(int index, String value) {
        set(index, value);
    }

    @Override
    public void c(int index, long value) {
        set(index, value);
    }

    @Override
    public void d(int index) {
        set(index, null);
    }

    public void bind(int index, long value) {
        set(index, value);
    }

    public void bindLong(int index, long value) {
        set(index, value);
    }

    public void bindString(int index, String value) {
        set(index, value);
    }

    public void bindNull(int index) {
        set(index, null);
    }

    private void open() {
        if (cursor == null) {
            cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                bindAll(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
    }

    @Override
    public boolean U() {
        if (returnsRows) {
            open();
            return cursor.moveToNext();
        }
        // A statement that returns no rows runs once until reset, whereas Room's statement
        // executes it again on every step.
        if (!executed) {
            executed = true;
            android.database.sqlite.SQLiteStatement statement = database.compileStatement(sql);
            try {
                bindAll(statement);
                statement.execute();
            } finally {
                statement.close();
            }
        }
        return false;
    }

    public boolean step() {
        return U();
    }

    @Override
    public String F(int index) {
        return cursor.getString(index);
    }

    public String getText(int index) {
        return cursor.getString(index);
    }

    public String getString(int index) {
        return cursor.getString(index);
    }

    @Override
    public long getLong(int index) {
        return cursor.getLong(index);
    }

    @Override
    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    @Override
    public int getColumnCount() {
        if (returnsRows) {
            open();
        }
        return cursor == null ? 0 : cursor.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        getColumnCount();
        return cursor.getColumnName(index);
    }

    @Override
    public void reset() {
        close();
        cursor = null;
        executed = false;
    }

    @Override
    public void close() {
        // Closing here only closes the cursor and leaves the statement usable; Room's statement
        // throws when it is used after close.
        if (cursor != null) {
            cursor.close();
        }
    }
}
