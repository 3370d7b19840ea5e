package unnamed;

/** Stands in for Compose's generic font family (sans-serif, serif, monospace). */
public final class GenericFontFamily extends FontFamily {
    public final String name;
    private final String fontFamilyName;

    public GenericFontFamily(String name, String fontFamilyName) {
        this.name = name;
        this.fontFamilyName = fontFamilyName;
    }

    @Override
    public String toString() {
        return fontFamilyName;
    }
}
