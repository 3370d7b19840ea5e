package unnamed;

/** Stands in for Compose's PathNode.RelativeLineTo (see bf3). */
public final class kf3 extends bf3 {
    public kf3(float dx, float dy) {
        super("l", dx, dy);
    }
}
