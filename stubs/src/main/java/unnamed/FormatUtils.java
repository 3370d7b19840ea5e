package unnamed;

/** Stands in for outlined hash and string-building steps under a name some files give them. */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** (seed + value's hash) times the multiplier. */
    public static int hashLong(long value, int seed, int multiplier) {
        return (seed + Long.hashCode(value)) * multiplier;
    }

    /** Appends the four parts in order. */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
