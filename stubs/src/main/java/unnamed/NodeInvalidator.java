package unnamed;

/** Stands in for Compose's semantics invalidation of a node; the stand-in keeps no semantics tree to redo. */
public final class NodeInvalidator {
    private NodeInvalidator() {
    }

    public static void invalidateSemantics(TextLayoutNode node) {
    }
}
