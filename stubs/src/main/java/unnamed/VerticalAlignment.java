package unnamed;

/** Stands in for Compose's Alignment.Vertical under a file-given name; fs implements it. */
public interface VerticalAlignment {
}
