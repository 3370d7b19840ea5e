package unnamed;

/** Stands in for Compose's PathNode.MoveTo (see bf3). */
public final class ff3 extends bf3 {
    public ff3(float x, float y) {
        super("M", x, y);
    }
}
