package unnamed;

/**
 * Stands in for Compose's SpanStyle: the style of a range of text. Only the parts callers give are
 * kept; a zero colour or background is unspecified.
 */
public final class TextSpanStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final FontStyleValue fontStyle;
    public final Object fontFamily;
    public final long background;
    public final Object textDecoration;

    public TextSpanStyle(long color, long fontSize, Object fontWeight, FontStyleValue fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.background = background;
        this.textDecoration = textDecoration;
    }
}
