package unnamed;

/** Stands in for the UI toolkit's text range helpers over ranges packed as start << 32 | end. */
public final class TextRange {
    public static final int sentinel = 0;

    private TextRange() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean isReversed(long range) {
        return start(range) > end(range);
    }
}
