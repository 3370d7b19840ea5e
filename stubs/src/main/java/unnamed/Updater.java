package unnamed;

/**
 * Stands in for Compose's Updater under a file-given name (set = bo2.I), with merged statics:
 * the window-insets paddings (nothing is measured, the modifier stays) and NavHost (NavHosts).
 */
public final class Updater {
    private Updater() {
    }

    public static void set(ComposeContext composer, hp1 setter, Object value) {
        bo2.I((bn0) composer, setter, value);
    }

    public static Modifier2 systemBarsPadding(oy2 modifier) {
        return (Modifier2) modifier;
    }

    public static Modifier2 imePadding(oy2 modifier) {
        return (Modifier2) modifier;
    }

    /**
     * NavHost(navController, startDestination, ..., builder). Without a start route, the first
     * destination the builder adds is the start.
     */
    public static void navHost(AppNavigator navController, String startRoute, Object modifier,
            Object contentAlignment, Object route, Object enterTransition, Object exitTransition, Callback1 builder,
            Composer composer, int changed) {
        NavHosts.navHost(navController, startRoute, graph -> {
            builder.invoke(graph);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
