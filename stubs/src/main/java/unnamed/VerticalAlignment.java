package unnamed;

/** Stands in for Compose's Alignment.Vertical under a file-given name (also a VerticalAlign); fs implements it. */
public interface VerticalAlignment extends VerticalAlign {
}
