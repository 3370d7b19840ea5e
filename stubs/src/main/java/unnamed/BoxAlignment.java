package unnamed;

/** Stands in for Compose's two-dimensional Alignment under a file-given name; gs implements it. */
public interface BoxAlignment {
}
