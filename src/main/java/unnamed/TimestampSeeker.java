/*
 * A seeker whose untyped fields hold different things depending on which constructor ran.
 * getPosition hands out the pending end position once, encoded as -(end + 2), then resets end to
 * -1 so later calls return -1. seekTo sets a new pending position from the timestamp table in
 * data. createSeekMap requires start to have been set. computeTimeUs is a standalone weighted
 * blend.
 */
package unnamed;

public final class TimestampSeeker implements StreamSeeker {

    public Object source;
    public Object data;
    public long start;
    public long end;

    public TimestampSeeker() {}

    public TimestampSeeker(String h265TrackType, byte[] firstFrameBytes, long durationUs, long fileSizeBytes) {
        this.source = h265TrackType;
        this.data = firstFrameBytes;
        this.start = durationUs;
        this.end = fileSizeBytes;
    }

    public TimestampSeeker(long start, int firstFramePosition) {
        // In this constructor source is still null, so the check passes. For example, start 1000
        // with firstFramePosition 44 gives end 1044.
        Checks.checkState((IndexSeekMap) this.source == null);
        this.start = start;
        this.end = start + (long) firstFramePosition;
    }

    @Override
    public long getPosition(InputReader input) {
        long position = this.end;
        if (position >= 0) {
            this.end = -1L;
            // For example, end 1044 returns -1046, and end 0 returns -2. Any pending position
            // therefore maps below -1 and stays distinct from the -1 "nothing pending" result.
            return -(position + 2L);
        }
        return -1;
    }

    @Override
    public SeekMap createSeekMap() {
        Checks.checkState(this.start != -1);
        return new SeekableSegments((IndexSeekMap) this.source, 1, this.start);
    }

    @Override
    public void seekTo(long position) {
        long[] timesUs = (long[]) ((FlacSeekTable) this.data).timestamps;
        // data must hold a FlacSeekTable here. The entry picked by searchIndex for the position
        // becomes the next value that getPosition hands out.
        this.end = timesUs[MathUtil.searchIndex(timesUs, position, true)];
    }

    /**
     * Returns {@code filePosition} when {@code durationUs} is zero, otherwise a quarter of
     * {@code filePosition} plus three quarters of {@code durationUs}.
     */
    public static final long computeTimeUs(TimestampSeeker seeker, long filePosition, long durationUs) {
        if (durationUs == 0) {
            return filePosition;
        }

        // With filePosition 400 and durationUs 1000, this gives 1000/4*3 = 750 plus 100 = 850.
        // Integer division truncates before the multiply, so durationUs 10 yields 6, not 7.5.
        return durationUs / 4 * 3 + filePosition / 4;
    }
}
