package unnamed;

import java.util.Objects;

/** Hash helpers of the original build (several callers add theirs). */
public final class HashUtils {
    private HashUtils() {
    }

    /** (seed + value's hash) times the multiplier. */
    public static int mix(Object value, int seed, int multiplier) {
        return (seed + value.hashCode()) * multiplier;
    }

    /** (seed + value's hash, 0 for null) times the multiplier. */
    public static int combine(Object value, int seed, int multiplier) {
        return (seed + Objects.hashCode(value)) * multiplier;
    }

    /** (seed + value's hash) times the multiplier. */
    public static int combineLong(long value, int seed, int multiplier) {
        return (seed + Long.hashCode(value)) * multiplier;
    }
}
