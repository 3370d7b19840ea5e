package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stands in for Room's Android SQLiteConnection (androidx.sqlite.driver): prepares statements on
 * one Android SQLiteDatabase. The DAO bodies receive it as their argument.
 */
public final class SupportDatabase implements g34 {
    public final SQLiteDatabase database;

    public SupportDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public SqlStatement Y(String sql) {
        return new SqlStatement(database, sql);
    }

    public SqlStatement prepare(String sql) {
        return Y(sql);
    }

    public SqlStatement compileStatement(String sql) {
        return Y(sql);
    }
}
