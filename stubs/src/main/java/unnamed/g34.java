package unnamed;

/** Stands in for Room's SQLiteConnection (androidx.sqlite) under its obfuscated name: Y prepares a statement. */
public interface g34 {
    i34 Y(String sql);
}
