package unnamed;

/** Stands in for Compose's PathNode.ReflectiveCurveTo (see bf3). */
public final class gf3 extends bf3 {
    public gf3(float x1, float y1, float x2, float y2) {
        super("S", x1, y1, x2, y2);
    }
}
