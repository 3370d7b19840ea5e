package unnamed;

/** Stands in for Compose's PathNode.RelativeHorizontalTo under a file-given name. */
public final class HorizontalLine extends bf3 {
    public HorizontalLine(float dx) {
        super("h", dx);
    }
}
