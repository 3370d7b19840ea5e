package unnamed;

/** Stands in for Compose's FontFamily. */
public abstract class FontFamily implements TextFont {
}
