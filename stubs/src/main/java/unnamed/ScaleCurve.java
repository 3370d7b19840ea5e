package unnamed;

/** Stands in for a font-scale converter under a file-given name: sizes scale linearly by the factor. */
public final class ScaleCurve {
    public float apply(float size, float factor) {
        return size * factor;
    }
}
