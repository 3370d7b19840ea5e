package unnamed;

/** Stands in for Compose's PathNode.RelativeArcTo (see bf3). */
public final class hf3 extends bf3 {
    public hf3(float rx, float ry, float dx) {
        super("a", rx, ry, dx);
    }
}
