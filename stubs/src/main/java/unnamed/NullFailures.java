package unnamed;

/** Stands in for a null-check throw helper under a name some files give it. */
public final class NullFailures {
    private NullFailures() {
    }

    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }
}
