package unnamed;

/** Stands in for the UI toolkit's one-axis alignment by a bias from -1 (start) to 1 (end). */
public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalBias && (((HorizontalBias) other).bias == bias);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
