package unnamed;

/** Stands in for Compose's vertical Alignment: a bias from -1 (top) to 1 (bottom). */
public final class fs implements AlignmentValue, VerticalAlignment, VerticalAlign {
    public final float bias;
    private final String name;

    public fs(float bias, String name) {
        this.bias = bias;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
