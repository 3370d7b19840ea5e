package unnamed;

/** Stands in for a data-class hashCode step the build outlined: (acc + hash(value)) * multiplier. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
