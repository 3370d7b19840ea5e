package unnamed;

/** Stands in for Compose's Offset(x, y) under a file-given name (js2.a). */
public final class Offsets {
    private Offsets() {
    }

    public static long of(float x, float y) {
        return js2.a(x, y);
    }
}
