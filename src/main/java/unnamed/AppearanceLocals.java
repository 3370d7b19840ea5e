package unnamed;

/** The composition local of the appearance settings; without a provider it reads the saved settings. */
public final class AppearanceLocals {
    public static final ok4 localAppearance = new ok4(() -> AppStores.settingsStore.getValue());

    private AppearanceLocals() {
    }
}
