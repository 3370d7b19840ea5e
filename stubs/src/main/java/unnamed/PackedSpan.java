package unnamed;

/** Stands in for androidx.collection's IntIntPair: two ints packed in one long (first high). */
public final class PackedSpan {
    public final long value;

    public PackedSpan(long value) {
        this.value = value;
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
