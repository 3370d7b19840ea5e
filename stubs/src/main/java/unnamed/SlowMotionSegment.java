package unnamed;

/** Stands in for media3's SlowMotionData.Segment: a time range played slower. */
public final class SlowMotionSegment {
    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    /**
     * Media3 rejects a segment whose start is not before its end, but this stub accepts any times.
     */
    public SlowMotionSegment(long startTimeMs, long endTimeMs, int speedDivisor) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SlowMotionSegment && startTimeMs == ((SlowMotionSegment) obj).startTimeMs
                && endTimeMs == ((SlowMotionSegment) obj).endTimeMs && speedDivisor == ((SlowMotionSegment) obj).speedDivisor;
    }

    @Override
    public int hashCode() {
        return (int) (startTimeMs * 31 + endTimeMs) * 31 + speedDivisor;
    }

    @Override
    public String toString() {
        return "Segment: startTimeMs=" + startTimeMs + ", endTimeMs=" + endTimeMs + ", speedDivisor=" + speedDivisor;
    }
}
