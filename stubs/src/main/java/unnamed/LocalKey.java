package unnamed;

/** Stands in for Compose's ProvidableCompositionLocal under a file-given name; ok4 is one. */
public interface LocalKey {
}
