package unnamed;

/** Text style scaling under a file-given name: a style's font size and line height times a factor. */
public final class ScaleTokens {
    public static final ScaleCurve DEFAULT_CURVE = new ScaleCurve();

    private ScaleTokens() {
    }

    /** The style with font size and line height (when specified) multiplied by factor. */
    public static gw4 scale(float factor, gw4 style) {
        return new gw4(style.color, scaled(style.fontSize, factor), style.fontWeight, style.letterSpacing,
                style.textAlign, scaled(style.lineHeight, factor), 0);
    }

    private static long scaled(long unit, float factor) {
        if (TextUnits.isUnspecified(unit)) {
            return unit;
        }
        return TextUnits.pack(DEFAULT_CURVE.apply(TextUnits.getValue(unit), factor), unit & 0xFF00000000L);
    }
}
