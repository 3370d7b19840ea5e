package unnamed;

/** Stands in for merged Compose helpers under a file-given name; spacer is Spacer (zn2.c),
 * rememberNavController is NavHosts'. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void spacer(ComposeContext composer, oy2 modifier) {
        zn2.c((bn0) composer, modifier);
    }

    public static AppNavigator rememberNavController(AppNavigator[] navigators, Composer composer) {
        return NavHosts.rememberNavController(navigators, composer);
    }

    /** The no-argument composable MainActivity composes last, over its whole screen: the app's update dialog. */
    public static void overlays(int changed, Composer composer) {
        UpdateDialog.compose(composer);
    }
}
