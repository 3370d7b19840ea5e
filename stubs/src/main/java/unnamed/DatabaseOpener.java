package unnamed;

/** Stands in for a Room internal that opens a database by name (":memory:" for in-memory). */
public interface DatabaseOpener {
    Object open(String name);
}
