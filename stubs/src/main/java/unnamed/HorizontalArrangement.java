package unnamed;

/** Stands in for Compose's Arrangement.Horizontal under a file-given name; NamedArrangement implements it. */
public interface HorizontalArrangement {
}
