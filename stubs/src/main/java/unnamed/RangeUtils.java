package unnamed;

/** Stands in for kotlin.ranges' coerceIn under a name some files give it. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        return ResultKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return ResultKt.clamp(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return do2.g(value, min, max);
    }
}
