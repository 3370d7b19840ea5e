package unnamed;

/** Stands in for Compose's Offset (x and y floats packed in one long) and its helpers. */
public final class ChatContext2 {
    /** Offset.Unspecified: both halves NaN. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long position;

    public ChatContext2(long position) {
        this.position = position;
    }

    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String asString(long offset) {
        if (offset == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + v32.c0(getX(offset)) + ", " + v32.c0(getY(offset)) + ')';
    }

    public static float xOf(long offset) {
        return getX(offset);
    }

    public static float yOf(long offset) {
        return getY(offset);
    }

    /** offset times factor. */
    public static long scale(float factor, long offset) {
        return js2.a(getX(offset) * factor, getY(offset) * factor);
    }

    public static long add(long a, long b) {
        return js2.a(getX(a) + getX(b), getY(a) + getY(b));
    }

    public static long subtract(long a, long b) {
        return js2.a(getX(a) - getX(b), getY(a) - getY(b));
    }

    /** Offset.copy with one value given: mask 1 keeps x and sets y, mask 2 keeps y and sets x. */
    public static long copyWith(long offset, float value, int mask) {
        return (mask & 1) != 0 ? js2.a(getX(offset), value) : js2.a(value, getY(offset));
    }
}
