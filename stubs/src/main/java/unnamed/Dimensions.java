package unnamed;

/** Stands in for the image loader's Dimension-to-pixels helper. */
public final class Dimensions {
    private Dimensions() {
    }

    /** The pixel value, or for an undefined dimension the extreme that scale leaves unconstrained. */
    public static int resolve(Integer dimension, ScaleMode scale) {
        if (dimension != null) {
            return dimension;
        }
        return scale == ScaleMode.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
