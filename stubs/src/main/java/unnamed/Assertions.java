package unnamed;

/** Stands in for a failed-assertion throw helper under a name some files give it. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new AssertionError(message);
    }
}
