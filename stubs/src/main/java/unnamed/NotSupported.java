package unnamed;

/** Stands in for the image loader's check that fails for GIF options this build does not support. */
public final class NotSupported {
    private NotSupported() {
    }

    public static void raise() {
        throw new UnsupportedOperationException("not supported");
    }
}
