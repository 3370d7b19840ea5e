package unnamed;

/** Stands in for Compose's FontFamily under a file-given name; FontFamily implements it. */
public interface TextFont {
}
