package unnamed;

/** Stands in for Compose's TextStyle as text nodes use it: the text's color (the rest of a style is not kept). */
public final class StyleSpec {
    public final long color;

    public StyleSpec(long color) {
        this.color = color;
    }

    /** TextStyle.copy with its defaults: mask bit 1 keeps style's color, the other arguments are not kept. */
    public static StyleSpec copy(StyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily, long letterSpacing, Object textAlign, int lineBreak, long lineHeight, int mask) {
        return new StyleSpec((mask & 1) != 0 ? style.color : color);
    }
}
