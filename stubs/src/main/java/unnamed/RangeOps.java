package unnamed;

/** Stands in for kotlin.ranges' {@code until} under a name some files give it. */
public final class RangeOps {
    private RangeOps() {
    }

    /** The range from start up to end, end excluded; empty when end is at or below start. */
    public static t22 until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new t22(1, 0, 1) : new t22(start, end - 1, 1);
    }
}
