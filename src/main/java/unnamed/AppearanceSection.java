package unnamed;

/** The appearance card's section under the name ButtonDialogContent gives it: the appearance settings screen. */
public final class AppearanceSection {
    private AppearanceSection() {
    }

    public static void content(int changed, Composer composer) {
        ThemeSettingsKt.ThemeSettingsScreen(changed, (bn0) composer);
    }
}
