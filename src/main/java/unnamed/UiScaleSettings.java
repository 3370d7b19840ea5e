package unnamed;

/** The user's UI scale as the chat list reads it from {@link UiScale#LocalUiScale}. */
public final class UiScaleSettings {
    /** Factor applied to text sizes and to the sizes passed through {@link UiScale#scaled}. */
    public final float textScale;

    public UiScaleSettings(float textScale) {
        this.textScale = textScale;
    }
}
