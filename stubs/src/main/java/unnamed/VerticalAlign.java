package unnamed;

/** Stands in for Compose's Alignment.Vertical under another file-given name; fs implements it. */
public interface VerticalAlign {
}
