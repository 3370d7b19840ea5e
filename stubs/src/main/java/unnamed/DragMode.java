package unnamed;

/** Stands in for Compose's selection input type: what is dragging the selection. */
public enum DragMode {
    None,
    Touch,
    Mouse
}
