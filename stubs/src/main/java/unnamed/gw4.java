package unnamed;

/**
 * Stands in for Compose's TextStyle: colour, font size, weight, letter spacing, alignment and line
 * height, kept as given (nothing is measured).
 */
public final class gw4 implements TextStyleValue, TypeStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    public gw4(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight,
            int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /**
     * copy: a set bit of mask keeps the style's own value (bit 0 colour, 1 font size, 2 weight, 7
     * letter spacing); the other arguments are not kept by this stand-in.
     */
    public static gw4 a(gw4 style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            Object fontFamily, long background, Object decoration, int mask) {
        return new gw4((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, (mask & 128) != 0 ? style.letterSpacing : letterSpacing,
                style.textAlign, style.lineHeight, 0);
    }
}
