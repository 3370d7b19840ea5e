package unnamed;

/** Stands in for Compose's PathNode.LineTo (see bf3). */
public final class ef3 extends bf3 {
    public ef3(float x, float y) {
        super("L", x, y);
    }
}
