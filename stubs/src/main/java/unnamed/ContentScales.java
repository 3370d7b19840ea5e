package unnamed;

/** Stands in for Compose's ContentScale companion under a file-given name (oq0). */
public final class ContentScales {
    public static final String Crop = oq0.a;
    public static final String CROP = oq0.a;

    private ContentScales() {
    }
}
