package unnamed;

/** The composition local of the UI scale (1 when nothing provides one) and sizes scaled by it. */
public final class UiScale {
    public static final ok4 LocalUiScale = new ok4(() -> new UiScaleSettings(1.0F));

    private UiScale() {
    }

    /** A size in dp multiplied by the scale in effect. */
    public static float scaled(float dp, bn0 composer) {
        return dp * ((UiScaleSettings) composer.k(LocalUiScale)).textScale;
    }
}
