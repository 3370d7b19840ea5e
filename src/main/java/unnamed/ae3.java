package unnamed;

/**
 * The palette's composition local and colour helpers of the app's theme.
 */
public final class ae3 {
    /** The first accent of the settings' accent swatches. */
    static final long DEFAULT_ACCENT = 0xFF4C8DF6L << 32;

    /** The palette in effect; the dark one with the default accent when none is provided. */
    public static final ok4 c = new ok4(() -> new sr3(true, DEFAULT_ACCENT));

    private ae3() {
    }

    /** The readable content colour (black or white) on a background colour. */
    public static long a(long background) {
        long argb = background >>> 32;
        double r = ((argb >> 16) & 0xFF) / 255.0;
        double g = ((argb >> 8) & 0xFF) / 255.0;
        double b = (argb & 0xFF) / 255.0;
        double luminance = 0.2126 * r + 0.7152 * g + 0.0722 * b;
        return luminance > 0.5 ? ii0.b : ii0.c;
    }
}
