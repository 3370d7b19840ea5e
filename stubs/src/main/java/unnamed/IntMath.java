package unnamed;

/**
 * Stands in for Compose's Constraints helpers. The stand-in packs a Constraints long as four
 * 16-bit fields: min width (bits 0-15), max width (16-31), min height (32-47), max height (48-63);
 * a max of 0xFFFF is Infinity.
 */
public final class IntMath {
    public static final int INFINITY = Integer.MAX_VALUE;

    private IntMath() {
    }

    private static int field(long constraints, int shift) {
        return (int) ((constraints >>> shift) & 0xFFFF);
    }

    private static int max(long constraints, int shift) {
        int value = field(constraints, shift);
        return value == 0xFFFF ? INFINITY : value;
    }

    /** The max width (the main-axis max of orientation-independent constraints). */
    public static int toInt(long constraints) {
        return max(constraints, 16);
    }

    /** Whether min and max width are equal. */
    public static boolean f(long constraints) {
        return field(constraints, 0) == max(constraints, 16);
    }

    /** Whether min and max height are equal. */
    public static boolean e(long constraints) {
        return field(constraints, 32) == max(constraints, 48);
    }

    /** The max width. */
    public static int j(long constraints) {
        return max(constraints, 16);
    }

    /** The max height. */
    public static int i(long constraints) {
        return max(constraints, 48);
    }
}
