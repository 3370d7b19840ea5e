package unnamed;

/** Stands in for Room's connection source (its SQLite driver): hands out the database connection. */
public interface ConnectionSource {
    SupportDatabase connection();
}
