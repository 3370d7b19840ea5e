package unnamed;

/** The app's text size setting: the factor the theme's type scale is multiplied by (1 is the default). */
public final class TextSizeHolder {
    public final float scale;

    public TextSizeHolder(float scale) {
        this.scale = scale;
    }
}
