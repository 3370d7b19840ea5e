package unnamed;

/** Stands in for Compose's PathNode.RelativeReflectiveCurveTo (see bf3). */
public final class mf3 extends bf3 {
    public mf3(float dx1, float dy1, float dx2, float dy2) {
        super("s", dx1, dy1, dx2, dy2);
    }
}
