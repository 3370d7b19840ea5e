package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for navigation-compose's NavHostController: the back stack of visited routes, kept in
 * a state so the host's composition shows the top entry and follows each change.
 */
public final class AppNavigator {
    public final NavGraphBuilder graph = new NavGraphBuilder();
    public final SnapshotState<List<ProgressState>> backStack = StateFactory.mutableStateOf(Collections.emptyList());

    /** Opens the destination that fits the path, on top of the back stack. */
    public void navigate(String route) {
        ProgressState entry = graph.match(route);
        if (entry == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found");
        }
        List<ProgressState> entries = new ArrayList<>(backStack.getValue());
        entries.add(entry);
        backStack.setValue(Collections.unmodifiableList(entries));
    }

    /** Goes back one entry; false when only the start destination is left. */
    public boolean popBackStack() {
        List<ProgressState> entries = backStack.getValue();
        if (entries.size() <= 1) {
            return false;
        }
        backStack.setValue(Collections.unmodifiableList(new ArrayList<>(entries.subList(0, entries.size() - 1))));
        return true;
    }

    public ProgressState getCurrentBackStackEntry() {
        List<ProgressState> entries = backStack.getValue();
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    /** The route pattern of the top entry, or null before the host has started. */
    public String getCurrentRoute() {
        ProgressState entry = getCurrentBackStackEntry();
        return entry == null ? null : entry.route;
    }
}
