package unnamed;

/** Stands in for the UI toolkit's two-axis alignment by biases from -1 (start, top) to 1 (end, bottom). */
public final class BiasAlignment2D implements BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment2D(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BiasAlignment2D)) {
            return false;
        }
        BiasAlignment2D o = (BiasAlignment2D) other;
        return o.horizontalBias == horizontalBias && o.verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
