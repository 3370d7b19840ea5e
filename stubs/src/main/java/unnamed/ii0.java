package unnamed;

/**
 * Stands in for Compose's Color: a boxed colour (a), an sRGB colour's ARGB bits kept in the high
 * half of the long. b is Black, f Transparent, g Unspecified; c copies a colour with an alpha.
 */
public final class ii0 extends ColorValue {
    public static final long b = 0xFF000000L << 32;
    /** White. */
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long f = 0L;
    public static final long g = 0x10L;

    public ii0(long value) {
        super(value);
    }

    /** The colour boxed. */
    public static ii0 a(long color) {
        return new ii0(color);
    }

    /** Whether two colours are the same. */
    public static boolean d(long a, long b) {
        return a == b;
    }

    /** color with its alpha replaced. */
    public static long c(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((a << 24) | (argb & 0xFFFFFFL)) << 32;
    }

    @Override
    public String toString() {
        return "Color(" + Long.toHexString(value >>> 32) + ")";
    }
}
