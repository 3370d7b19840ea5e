package unnamed;

/** Stands in for data-class hashCode steps the build outlined: (acc + hash(value)) * multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int addHash(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int addBooleanHash(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
