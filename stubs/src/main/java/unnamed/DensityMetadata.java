package unnamed;

/** Stands in for the image loader's resource metadata: the density the source was drawn for. */
public final class DensityMetadata extends AppUtils2 {
    public final int density;

    public DensityMetadata(int density) {
        this.density = density;
    }

    @Override
    public String getLabel() {
        return "density " + density;
    }
}
