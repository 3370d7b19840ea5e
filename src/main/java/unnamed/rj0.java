package unnamed;

/**
 * A chat bubble style (comic panels): its outline and border, whether text takes the comic font,
 * and its fill (g) and text (h) colours.
 */
public final class rj0 {
    public final float corner;
    public final float borderWidth;
    public final long borderColor;
    public final boolean comicFont;
    public final long g;
    public final long h;

    public rj0(float corner, float borderWidth, long borderColor, boolean comicFont, long fill, long text) {
        this.corner = corner;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.comicFont = comicFont;
        this.g = fill;
        this.h = text;
    }

    /** The border colour. */
    public long a() {
        return borderColor;
    }

    /** The corner radius of the outline. */
    public float b() {
        return corner;
    }

    /** The border width. */
    public float c() {
        return borderWidth;
    }

    /** Whether the text takes the comic font. */
    public boolean d() {
        return comicFont;
    }
}
