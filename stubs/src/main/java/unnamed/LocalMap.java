package unnamed;

/** Stands in for Compose's CompositionLocalMap under another file-given name; bg3 implements it. */
public interface LocalMap {
}
