package unnamed;

/** Stands in for Compose's TextRange boxed as an object (packedValue: start << 32 | end), with its packed-value helpers. */
public final class SelectionRange {
    /** TextRange.Zero. */
    public static final long ZERO = 0L;

    public final long packedValue;

    public SelectionRange(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Compose's TextRange.start may be the larger offset of a reversed range, but this gives the
     * smaller one, as TextRange.min does.
     */
    public static int getStart(long range) {
        return Math.min(TextRange.start(range), TextRange.end(range));
    }

    public static int getEnd(long range) {
        return Math.max(TextRange.start(range), TextRange.end(range));
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionRange && ((SelectionRange) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
