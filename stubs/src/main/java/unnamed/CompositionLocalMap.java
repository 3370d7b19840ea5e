package unnamed;

/** Stands in for Compose's CompositionLocalMap type; bg3 implements it. */
public interface CompositionLocalMap {
}
