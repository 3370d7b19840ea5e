package unnamed;

/** Hash helpers of the original build (several callers add theirs). */
public final class HashUtils {
    private HashUtils() {
    }

    /** (seed + value's hash) times the multiplier. */
    public static int mix(Object value, int seed, int multiplier) {
        return (seed + value.hashCode()) * multiplier;
    }

    /** (seed + value's hash) times the multiplier. */
    public static int combine(Object value, int seed, int multiplier) {
        return mix(value, seed, multiplier);
    }

    /** (seed + the long's hash) times the multiplier. */
    public static int combineLong(long value, int seed, int multiplier) {
        return (seed + Long.hashCode(value)) * multiplier;
    }
}
