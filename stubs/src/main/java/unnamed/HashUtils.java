package unnamed;

/** Hash helpers of the original build (several callers add theirs). */
public final class HashUtils {
    private HashUtils() {
    }

    /** (seed + value's hash) times the multiplier. */
    public static int mix(Object value, int seed, int multiplier) {
        return (seed + value.hashCode()) * multiplier;
    }
}
