/*
 * Holds three long time values and its own TimedValueQueue for each instance. UNSET puts the same
 * sentinel value in all three fields.
 */
package unnamed;

public final class TimeRange {
    public static final TimeRange UNSET = new TimeRange(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public final TimedValueQueue buffer;

    public TimeRange(long j, long j2, long j3) {
        this.startUs = j;
        this.endUs = j2;
        this.durationUs = j3;
        this.buffer = new TimedValueQueue();
    }
}
