package unnamed;

/** Stands in for Compose's PathNode.RelativeCurveTo (see bf3). */
public final class if3 extends bf3 {
    public if3(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }
}
