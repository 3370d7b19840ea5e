package unnamed;

/** Stands in for Compose's PathNode.RelativeHorizontalTo (see bf3). */
public final class lf3 extends bf3 {
    public lf3(float dx) {
        super("h", dx);
    }
}
