package unnamed;

/**
 * Stands in for Material 3's Typography under a file-given name, built from the six styles a file
 * sets (Typography's copy); the rest keep the defaults of {@link d45}. titleLarge is d45's g.
 */
public final class TypeScale extends d45 {
    public final gw4 titleLarge;
    /** The headline style: headlineSmall. */
    public final gw4 headline;

    public TypeScale() {
        super();
        this.titleLarge = g;
        this.headline = headlineSmall;
    }

    /** mask is the Kotlin default-argument mask of the omitted styles. */
    public TypeScale(gw4 displayLarge, gw4 displayMedium, gw4 headlineSmall, gw4 titleLarge, gw4 bodyLarge,
            gw4 labelLarge, int mask) {
        super(displayLarge, displayMedium, headlineSmall, titleLarge, bodyLarge, labelLarge);
        this.titleLarge = titleLarge;
        this.headline = headlineSmall;
    }
}
