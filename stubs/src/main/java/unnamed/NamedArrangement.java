package unnamed;

/** The UI engine stand-in's arrangements: a name only, horizontal, vertical or both. */
public final class NamedArrangement implements yi, zi, VerticalArrangement, HorizontalArrangement {
    private final String name;

    public NamedArrangement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
