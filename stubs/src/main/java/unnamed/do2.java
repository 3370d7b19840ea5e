package unnamed;

import kotlin.ResultKt;

/**
 * Stands in for several small Kotlin and Compose helpers merged under one obfuscated name:
 * Result's throwOnFailure, {@code until}, coerceIn and Size packing.
 */
public final class do2 {
    private do2() {
    }

    /** Throws the exception of a failed Result value; does nothing for a success value. */
    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The range from start up to end, end excluded. */
    public static t22 E(int start, int end) {
        return RangeOps.until(start, end);
    }

    public static float g(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /** Packs a width and a height into one Size value. */
    public static long b(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** The cached contacts screen icon, built on first use. */
    public static sz1 a;
}
