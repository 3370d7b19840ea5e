package unnamed;

/** Stands in for Compose FlowLayout's WrapInfo: whether the next item fits, and whether a line is wrapped. */
public final class FitResult {
    public final boolean fits;
    public final boolean wrapped;

    public FitResult(boolean fits, boolean wrapped) {
        this.fits = fits;
        this.wrapped = wrapped;
    }
}
