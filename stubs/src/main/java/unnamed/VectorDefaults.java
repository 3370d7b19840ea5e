package unnamed;

/** Stands in for Compose's vector defaults under a file-given name (the default fill type, m75.a). */
public final class VectorDefaults {
    public static final int defaultFillType = m75.a;
    public static final int DEFAULT_FILL_TYPE = m75.a;

    private VectorDefaults() {
    }
}
