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

    /** A data-class hashCode step the build outlined: (acc + value) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
