package unnamed;

/** Stands in for Compose's CompositionLocal type under a file-given name; ok4 implements it. */
public interface CompositionKey {
}
