package unnamed;

/** Stands in for Room's framework helper's holder of the opened database. */
public final class DatabaseHolder {
    public Object database;

    public DatabaseHolder(int mask, boolean flag) {
    }
}
