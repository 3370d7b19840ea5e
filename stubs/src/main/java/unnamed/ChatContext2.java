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
}
