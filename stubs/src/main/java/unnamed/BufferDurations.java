package unnamed;

/** Stands in for media3's load control durations, in microseconds. */
public final class BufferDurations {
    public final long minUs;
    public final long maxUs;

    public BufferDurations(long minUs, long maxUs) {
        this.minUs = minUs;
        this.maxUs = maxUs;
    }
}
