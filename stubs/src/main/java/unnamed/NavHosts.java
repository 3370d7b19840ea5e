package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for navigation-compose's rememberNavController and NavHost: the host builds the graph
 * with the given builder, opens the start route, composes the top entry's content and takes the
 * system back while the back stack holds more than the start entry.
 */
public final class NavHosts {
    /** The latest controller made, for the test drivers to open a route that no screen links to. */
    public static volatile AppNavigator latest;

    private NavHosts() {
    }

    public static AppNavigator rememberNavController(Object[] navigators, ComposeContext composer) {
        Object controller = composer.rememberedValue();
        if (controller == wm0.a) {
            controller = new AppNavigator();
            composer.updateRememberedValue(controller);
            latest = (AppNavigator) controller;
        }
        return (AppNavigator) controller;
    }

    public static void navHost(AppNavigator controller, String startRoute, Function1 builder, ComposeContext composer) {
        // A new builder (new captured values) rebuilds the destinations; the back stack stays.
        boolean builderChanged = composer.changed(builder);
        Object built = composer.rememberedValue();
        if (builderChanged || built == wm0.a) {
            controller.graph.destinations.clear();
            builder.invoke(controller.graph);
            composer.updateRememberedValue(Boolean.TRUE);
        }
        if (controller.getCurrentBackStackEntry() == null) {
            controller.navigate(startRoute != null ? startRoute : controller.graph.destinations.keySet().iterator().next());
        }
        // As NavHost does, the system back goes back one entry while there is one to go back to.
        BackHandlers.backHandler(controller.backStack.getValue().size() > 1, (Callback0) controller::popBackStack, (Composer) composer, 0, 0);
        ProgressState entry = controller.getCurrentBackStackEntry();
        // Each entry composes in its own group, so a newly visited screen starts with fresh state.
        composer.startReplaceGroup(entry.id);
        ((Function4) entry.content).invoke(AnimatedScope.INSTANCE, entry, composer, 0);
        composer.endReplaceGroup();
    }
}
