package unnamed;

/** Stands in for the throw of an audio processor that meets an encoding it was not set up for. */
public final class UnhandledEncoding {
    private UnhandledEncoding() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
