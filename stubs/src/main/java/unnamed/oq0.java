package unnamed;

/** Stands in for Compose's ContentScale constants: a Crop, b Fit. Kept by nobody. */
public final class oq0 {
    public static final String a = "Crop";
    public static final xx b = new xx("Fit");

    private oq0() {
    }
}
