package unnamed;

/** Stands in for navigation-compose's NavGraphBuilder.composable: adds a destination. */
public final class NavGraphExtensions {
    private NavGraphExtensions() {
    }

    /** content is called with the destination's scope, its entry, the composer and the changed flags. */
    public static void composable(NavGraphBuilder builder, String route, Object content) {
        builder.destinations.put(route, content);
    }
}
