package unnamed;

/** Stands in for Compose's Offset(x, y) under a file-given name (js2.a packing). */
public final class OffsetFactory {
    private OffsetFactory() {
    }

    public static long of(float x, float y) {
        return js2.a(x, y);
    }

    /** Offset(x, y), packed as of gives it. */
    public static long offset(float x, float y) {
        return of(x, y);
    }
}
