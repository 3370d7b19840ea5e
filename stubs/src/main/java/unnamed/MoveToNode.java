package unnamed;

/** Stands in for Compose's PathNode.MoveTo under a file-given name. */
public final class MoveToNode extends bf3 {
    public MoveToNode(float x, float y) {
        super("M", x, y);
    }
}
