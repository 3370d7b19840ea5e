package unnamed;

/** Stands in for Compose's default font family. */
public final class DefaultFontFamily extends FontFamily {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
