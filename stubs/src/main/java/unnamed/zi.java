package unnamed;

/** Stands in for Compose's vertical Arrangement (named; nothing is placed). */
public class zi {
    private final String name;

    public zi(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
