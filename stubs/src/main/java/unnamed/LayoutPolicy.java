package unnamed;

/** Stands in for Compose's MeasurePolicy under another file-given name. */
public interface LayoutPolicy {
}
