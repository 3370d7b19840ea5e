package unnamed;

/** Stands in for a Compose ContentScale value (oq0.b, Fit): a named marker; nothing is scaled. */
public final class xx {
    private final String name;

    public xx(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
