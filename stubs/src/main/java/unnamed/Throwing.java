package unnamed;

/** Stands in for an IllegalArgumentException throw helper under a name some files give it. */
public final class Throwing {
    private Throwing() {
    }

    /** Throws with prefix followed by value. */
    public static void unexpectedValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
