package unnamed;

/** Stands in for Compose's MeasurePolicy under another file-given name; ts2 (the box policy) and dj0 (the column policy) implement it. */
public interface LayoutPolicy {
}
