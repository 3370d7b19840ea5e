package unnamed;

/** Stands in for Compose's MeasurePolicy under another file-given name; ts2 (the box policy) implements it. */
public interface LayoutPolicy {
}
