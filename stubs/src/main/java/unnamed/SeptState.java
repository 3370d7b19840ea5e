package unnamed;

/** Stands in for an obfuscated library enum of 7 kinds, known only by position. */
public enum SeptState {
    VALUE_0, VALUE_1, VALUE_2, VALUE_3, VALUE_4, VALUE_5, VALUE_6
}
