package unnamed;

/** Stands in for media3's AnalyticsListener.EventTime: when, and for which period, an event happened. */
public final class Transaction {
    public final long realtimeMs;
    public final QueueItem period;

    public Transaction(long realtimeMs, QueueItem period) {
        this.realtimeMs = realtimeMs;
        this.period = period;
    }
}
