package unnamed;

/** Stands in for an obfuscated library enum of three result types. */
public enum Type {
    FIRST, SECOND, THIRD
}
