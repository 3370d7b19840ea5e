package unnamed;

/**
 * Stands in for Compose's ComposeUiNode under a file-given name; companion is its Companion object
 * (the node setters themselves are UiNodeOps / sm0).
 */
public final class UiNodeType {
    public static final UiNodeType companion = new UiNodeType();

    private UiNodeType() {
    }
}
