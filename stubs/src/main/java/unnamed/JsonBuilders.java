package unnamed;

/** Stands in for outlined string-building helpers of the original build (several callers add theirs). */
public final class JsonBuilders {
    private JsonBuilders() {
    }

    /** Appends value then suffix, and returns the text. */
    public static String append(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** (seed + value) times the multiplier, a step of a data class's hash. */
    public static int combineInt(int value, int seed, int multiplier) {
        return (seed + value) * multiplier;
    }
}
