package unnamed;

/**
 * Stands in for Room's SQLiteStatement (androidx.sqlite) under its obfuscated name: o binds text, c
 * binds a long, d binds NULL, U steps to the next row, F reads text.
 */
public interface i34 extends AutoCloseable {
    void o(int index, String value);

    void c(int index, long value);

    void d(int index);

    boolean U();

    String F(int index);

    long getLong(int index);

    boolean isNull(int index);

    int getColumnCount();

    String getColumnName(int index);

    /** Rewinds the statement so that stepping starts again from the first row. */
    void reset();

    @Override
    void close();
}
