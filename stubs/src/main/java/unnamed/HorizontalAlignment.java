package unnamed;

/** Stands in for Compose's Alignment.Horizontal under a file-given name; es implements it. */
public interface HorizontalAlignment {
}
