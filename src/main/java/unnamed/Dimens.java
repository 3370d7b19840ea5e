package unnamed;

/**
 * Dimensions that follow the user's font scale: {@link #LocalFontScale} holds the scale in effect
 * (1 unless provided), and {@link #scaled} multiplies a dp size by it.
 */
public final class Dimens {
    /** The font scale in effect, a {@link ScaleFactor}; 1 by default. */
    public static final ok4 LocalFontScale = new ok4(() -> new ScaleFactor(1.0f));

    /** The feed's size limit in effect; none (NaN) unless provided. */
    public static final ok4 local = new ok4(() -> new FeedDimensions(Float.NaN));

    private Dimens() {
    }

    /** dp multiplied by the font scale in effect in composer. */
    public static float scaled(float dp, ComposeContext composer) {
        return dp * ((ScaleFactor) composer.consume(LocalFontScale)).value;
    }
}
