package unnamed;

/** Stands in for the status of Compose's context menu (open at a point, or closed). */
public abstract class ContextMenuStatus {
}
