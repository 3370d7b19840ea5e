package unnamed;

/** The app-wide appearance settings, published to the screens and replaced when the user changes them. */
public final class AppStores {
    public static final StateFlowImpl settingsStore = new StateFlowImpl(new AppearanceSettings(ThemeMode.DARK, ((ii0) AccentPalette.colors.get(0)).value,
            BackgroundStyle.AURORA, null, ChatStyle.PLAIN, ComicStyle.MANGA));
    /** The settings as a read-only flow. */
    public static final EventBusWrapper settings = new EventBusWrapper(settingsStore);

    private AppStores() {
    }
}
