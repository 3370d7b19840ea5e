package unnamed;

/** Stands in for media3's bandwidth estimate event: time spent, bytes moved and the bitrate estimate. */
public final class FinishPayload {
    public final Transaction eventTime;
    public final int elapsedMs;
    public final long totalBytes;
    public final long bitrateEstimate;

    public FinishPayload(Transaction eventTime, int elapsedMs, long totalBytes, long bitrateEstimate) {
        this.eventTime = eventTime;
        this.elapsedMs = elapsedMs;
        this.totalBytes = totalBytes;
        this.bitrateEstimate = bitrateEstimate;
    }
}
