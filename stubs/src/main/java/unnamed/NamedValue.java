package unnamed;

/** Stands in for an obfuscated library pair of a name and a value. */
public final class NamedValue {
    public final String name;
    public final Object value;

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
