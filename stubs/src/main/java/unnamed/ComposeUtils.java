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

    /**
     * A no-argument composable that MainActivity composes last, over its whole screen. The first
     * commit shows nothing of what it draws, so the stand-in composes an empty group.
     */
    public static void overlays(int changed, Composer composer) {
        composer.startReplaceableGroup(1_000_108);
        composer.endReplaceableGroup();
    }
}
