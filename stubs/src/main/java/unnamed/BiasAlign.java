package unnamed;

/** Stands in for Compose's BiasAlignment under a file-given name; gs implements it. */
public interface BiasAlign {
}
