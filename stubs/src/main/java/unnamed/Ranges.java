package unnamed;

/** Stands in for kotlin.ranges' {@code until} under a name some files give it. */
public final class Ranges {
    private Ranges() {
    }

    public static t22 until(int start, int end) {
        return RangeOps.until(start, end);
    }
}
