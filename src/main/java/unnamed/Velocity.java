/*
 * Packs a two-dimensional velocity into one long, with x's float bits in the high 32 bits and y's
 * in the low 32. The static helpers work on raw longs, and the wrapper adds equality, hashing and
 * text.
 */
package unnamed;

public final class Velocity {
    public final long packed;

    public Velocity(long packed) {
        this.packed = packed;
    }

    /**
     * Mask bit 1 keeps the x already in packed and bit 2 keeps its y; with mask 1, the given x is
     * ignored and only y is replaced.
     */
    public static long pack(long packed, float x, float y, int mask) {
        return ((long)Float.floatToRawIntBits((mask & 1) != 0 ? getX(packed) : x) << 32) | (Float.floatToRawIntBits((mask & 2) != 0 ? getY(packed) : y) & 0xFFFFFFFFL);
    }

    public static final float getX(long packed) {
        return Float.intBitsToFloat((int)(packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
    }

    public static final long minus(long v1, long v2) {
        return ((long)Float.floatToRawIntBits(getX(v1) - getX(v2)) << 32) | (Float.floatToRawIntBits(getY(v1) - getY(v2)) & 0xFFFFFFFFL);
    }

    public static final long plus(long v1, long v2) {
        return ((long)Float.floatToRawIntBits(getX(v1) + getX(v2)) << 32) | (Float.floatToRawIntBits(getY(v1) + getY(v2)) & 0xFFFFFFFFL);
    }

    public static final long times(float scalar, long packed) {
        return ((long)Float.floatToRawIntBits(getX(packed) * scalar) << 32) | (Float.floatToRawIntBits(getY(packed) * scalar) & 0xFFFFFFFFL);
    }

    /**
     * Prints, for example, x 1.5 and y -2.0 as "(1.5, -2.0) px/sec".
     */
    public static String format(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }

    @Override
    public final boolean equals(Object that) {
        // Compares raw bits, so 0.0 and -0.0 count as different velocities.
        if (that instanceof Velocity) {
            return this.packed == ((Velocity) that).packed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
