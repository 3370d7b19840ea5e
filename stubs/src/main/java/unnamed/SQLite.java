package unnamed;

/** Stands in for androidx.sqlite's SQLite helpers: runs one statement that returns no rows. */
public final class SQLite {
    private SQLite() {
    }

    public static void execSQL(g34 connection, String sql) {
        i34 statement = connection.Y(sql);
        try {
            statement.U();
        } finally {
            statement.close();
        }
    }
}
