package unnamed;

/** A map value stamped with the time it was stored; MessageDaoAction kind 1 tells whether it is over two minutes old. */
public final class TimedEntry {
    public final long timestamp;

    public TimedEntry(long timestamp) {
        this.timestamp = timestamp;
    }
}
