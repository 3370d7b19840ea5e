package unnamed;

/** Stands in for Compose's FontFamily companion under the original build's name: c is Cursive. */
public final class up4 {
    public static final GenericFontFamily c = new GenericFontFamily("cursive", "FontFamily.Cursive");

    private up4() {
    }
}
