package unnamed;

/** Stands in for Compose's composition local map under a file-given name; bg3 implements it. */
public interface PersistentCompositionLocalMap {
}
