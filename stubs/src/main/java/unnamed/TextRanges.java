package unnamed;

/** Stands in for Compose's TextRange(start, end) factory: start in the high half, end in the low half. */
public final class TextRanges {
    private TextRanges() {
    }

    public static long create(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
