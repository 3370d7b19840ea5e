package unnamed;

/** Stands in for Compose's ComposeUiNode under a file-given name; tm0 implements it. */
public interface UiNode {
    Object COMPANION = tm0.g;
}
