package unnamed;

/** Stands in for Compose's Arrangement.Vertical under a file-given name; NamedArrangement implements it. */
public interface VerticalArrangement {
}
