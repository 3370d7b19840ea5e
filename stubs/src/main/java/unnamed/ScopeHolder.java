package unnamed;

/** Stands in for Compose's CompositionLocalMap under a file-given name; bg3 implements it. */
public interface ScopeHolder {
}
