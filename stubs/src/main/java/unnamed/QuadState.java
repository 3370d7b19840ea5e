package unnamed;

/** Stands in for an obfuscated library enum of 4 kinds, known only by position. */
public enum QuadState {
    VALUE_0, VALUE_1, VALUE_2, VALUE_3
}
