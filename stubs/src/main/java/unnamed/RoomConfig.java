package unnamed;

/**
 * Stands in for Room's trigger-based invalidation state: d says whether the modification log is a
 * TEMP table, h gates refreshes until the open delegate has made the log.
 */
public final class RoomConfig {
    public boolean d = true;
    public final InvalidationLock h = new InvalidationLock();
}
