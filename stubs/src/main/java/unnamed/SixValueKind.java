package unnamed;

/** Stands in for an obfuscated library enum of 6 kinds, known only by position. */
public enum SixValueKind {
    VALUE_0, VALUE_1, VALUE_2, VALUE_3, VALUE_4, VALUE_5
}
