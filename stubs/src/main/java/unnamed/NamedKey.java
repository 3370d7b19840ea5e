package unnamed;

/** Stands in for a library key known by its name. */
public final class NamedKey {
    public final String name;
    public final int kind;

    public NamedKey(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}
