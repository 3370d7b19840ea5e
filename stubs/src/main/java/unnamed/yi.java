package unnamed;

/** Stands in for Compose's horizontal Arrangement (named; nothing is placed). */
public class yi {
    private final String name;

    public yi(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
