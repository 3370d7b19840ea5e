package unnamed;

/** Stands in for kotlin.ranges.IntRange under its obfuscated name. */
public final class t22 extends r22 {
    public static final t22 EMPTY = new t22(1, 0, 1);

    public t22(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
