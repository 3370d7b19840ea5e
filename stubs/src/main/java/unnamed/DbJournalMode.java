package unnamed;

/** Stands in for Room's RoomDatabase.JournalMode. */
public enum DbJournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
