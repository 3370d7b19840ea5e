package unnamed;

/** Stands in for an obfuscated library object whose float value can be set. */
public interface FloatTarget {
    void setValue(float value);
}
