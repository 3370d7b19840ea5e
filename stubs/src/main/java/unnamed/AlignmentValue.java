package unnamed;

/** Stands in for Compose's vertical Alignment under a file-given name; fs implements it. */
public interface AlignmentValue {
}
