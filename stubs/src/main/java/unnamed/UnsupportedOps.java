package unnamed;

/** Throws UnsupportedOperationException with a message. */
public final class UnsupportedOps {
    private UnsupportedOps() {
    }

    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }
}
