package unnamed;

/** Stands in for Compose's Offset(x, y) factory under a file-given name. */
public final class PointFactory {
    private PointFactory() {
    }

    public static long createCenter(float x, float y) {
        return js2.a(x, y);
    }
}
