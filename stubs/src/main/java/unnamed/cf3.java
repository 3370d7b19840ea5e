package unnamed;

/** Stands in for Compose's PathNode.CurveTo (see bf3). */
public final class cf3 extends bf3 {
    public cf3(float x1, float y1, float x2, float y2, float x3, float y3) {
        super("C", x1, y1, x2, y2, x3, y3);
    }
}
