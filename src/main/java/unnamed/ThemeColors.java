package unnamed;

/** The app's palette ({@link sr3}) under the name a contact row gives it, with the colour it reads. */
public abstract class ThemeColors extends AppPalette {
    /** The accent. */
    public long accentColor;
}
