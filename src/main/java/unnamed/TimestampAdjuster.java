/*
 * Shifts sample timestamps onto an output timeline using an offset fixed by the first sample seen.
 * -9223372036854775807 marks an unset time. A first timestamp of Long.MAX_VALUE means no shift,
 * and Long.MAX_VALUE minus 1 means the first timestamp is read from a thread-local. Every method
 * is synchronized, and notifyAll wakes waiters once the offset is set. The two 90 kHz adjust
 * methods unwrap 33-bit counters, convert them to microseconds and then go through
 * adjustSampleTimestamp.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimestampAdjuster {
    public long firstSampleTimestampUs;
    public final ThreadLocal lastTimestampHolder = new ThreadLocal();
    public long lastSampleTimestampUs;
    public long timestampOffsetUs;

    public TimestampAdjuster(long j) {
        setFirstSampleTimestampUs(j);
    }

    public final synchronized long getFirstSampleTimestampUs() {
        long j;
        j = this.firstSampleTimestampUs;
        // Both special markers are reported to callers as unset.
        if (j == Long.MAX_VALUE || j == 9223372036854775806L) {
            j = -9223372036854775807L;
        }
        return j;
    }

    public final synchronized void setFirstSampleTimestampUs(long timestampUs) {
        this.firstSampleTimestampUs = timestampUs;
        // Long.MAX_VALUE fixes a zero offset; any other value leaves the offset unset until the
        // first sample arrives.
        this.timestampOffsetUs = timestampUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastSampleTimestampUs = -9223372036854775807L;
    }

    public final synchronized long adjustSampleTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.timestampOffsetUs == -9223372036854775807L) {
            long j = this.firstSampleTimestampUs;
            if (j == 9223372036854775806L) {
                // The first timestamp is taken from the calling thread
                Long l = (Long) this.lastTimestampHolder.get();
                l.getClass();
                j = l.longValue();
            }
            // Example: with a first timestamp of 0 and a first sample at 5,000,000, the offset
            // becomes -5,000,000, so that sample maps to 0.
            this.timestampOffsetUs = j - timeUs;
            notifyAll();
        }
        this.lastSampleTimestampUs = timeUs;
        return timeUs + this.timestampOffsetUs;
    }

    // Maps a 33-bit 90 kHz timestamp to the wraparound closest to the last one
    public final synchronized long adjustNearestTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j = this.lastSampleTimestampUs;
        if (j != -9223372036854775807L) {
            int i = MediaUtil.sdkInt;
            long lastPts = MediaUtil.scaleValue(j, 90000L, 1000000L, RoundingMode.DOWN);
            long j2 = 8589934592L;
            long j3 = 4294967296L + lastPts;
            // The two candidates lie in the wrap periods just below and at lastPts plus 2^32.
            // Example: if lastPts is 2^33-100 and the input is 50, the candidates are 50 and
            // 2^33+50, and the second one, being closer, is chosen.
            long j4 = timeUs + (((j3 / 8589934592L) - 1) * j2);
            timeUs += (j3 / j2) * j2;
            timeUs = Math.abs(j4 - lastPts) < Math.abs(timeUs - lastPts) ? j4 : timeUs;
        }
        int i2 = MediaUtil.sdkInt;
        // Converts 90 kHz ticks to microseconds rounding down, so 90,000 ticks become 1,000,000.
        return adjustSampleTimestamp(MediaUtil.scaleValue(timeUs, 1000000L, 90000L, RoundingMode.DOWN));
    }

    // Maps a 33-bit 90 kHz timestamp to the first wraparound not before the last one
    public final synchronized long adjustForwardTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j = this.lastSampleTimestampUs;
        if (j != -9223372036854775807L) {
            int i = MediaUtil.sdkInt;
            long lastPts = MediaUtil.scaleValue(j, 90000L, 1000000L, RoundingMode.DOWN);
            long j2 = 8589934592L;
            // Tries the input in lastPts's own wrap period and moves one period later if that
            // falls behind. Example: if lastPts is 2^33+1000 and the input is 500, the result is
            // 2×2^33+500.
            long j3 = timeUs + ((lastPts / 8589934592L) * j2);
            timeUs += (1 + (lastPts / j2)) * j2;
            timeUs = j3 >= lastPts ? j3 : timeUs;
        }
        int i2 = MediaUtil.sdkInt;
        return adjustSampleTimestamp(MediaUtil.scaleValue(timeUs, 1000000L, 90000L, RoundingMode.DOWN));
    }
}
