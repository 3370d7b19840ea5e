package unnamed;

/** Stands in for merged Compose statics; here Offset(x, y) packed into a long (a). */
public final class js2 {
    private js2() {
    }

    /** Offset(x, y): the float bits of x in the high half, of y in the low half. */
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
