package unnamed;

/** Stands in for Compose's TextRange boxed as an object (packedValue: start << 32 | end), with its packed-value helpers. */
public final class SelectionRange {
    public final long packedValue;

    public SelectionRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int getStart(long range) {
        return Math.min(TextRange.start(range), TextRange.end(range));
    }

    public static int getEnd(long range) {
        return Math.max(TextRange.start(range), TextRange.end(range));
    }
}
