package unnamed;

/** Stands in for Compose's horizontal Alignment: a bias from -1 (start) to 1 (end). */
public final class es implements HorizontalAlignment {
    public final float bias;
    private final String name;

    public es(float bias, String name) {
        this.bias = bias;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
