package unnamed;

/** Stands in for Compose's two-dimensional Alignment (BiasAlignment). */
public final class gs implements Alignment, BoxAlignment, BiasAlign {
    public final float horizontalBias;
    public final float verticalBias;
    private final String name;

    public gs(float horizontalBias, float verticalBias, String name) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.name = name;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        float freeWidth = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float freeHeight = ((int) space - (int) size) / 2f;
        float bias = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        return CoroutineLauncher.packOffset(Math.round(freeWidth * (1 + bias)), Math.round(freeHeight * (1 + verticalBias)));
    }

    @Override
    public String toString() {
        // Gives the name passed in, unlike Compose's BiasAlignment, whose toString lists both
        // biases.
        return name;
    }
}
