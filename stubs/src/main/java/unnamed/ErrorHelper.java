package unnamed;

/** Stands in for the obfuscated holder of a failed-requirement helper. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
