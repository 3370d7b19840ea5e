package unnamed;

/** Stands in for the type of Compose's Composer.Empty under a file-given name; aw (wm0.a) is one. */
public interface EmptyValue {
}
