package unnamed;

import android.os.Bundle;

/**
 * Stands in for navigation's NavBackStackEntry: one visited destination, with its route pattern,
 * its content and the arguments taken from the visited path.
 */
public final class ProgressState {
    private static int nextId;

    /** Tells entries apart, so each visit composes its screen afresh. */
    public final int id;
    public final String route;
    public final Object content;
    private final Bundle arguments;

    public ProgressState(String route, Object content, Bundle arguments) {
        synchronized (ProgressState.class) {
            this.id = ++nextId;
        }
        this.route = route;
        this.content = content;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public String getRoute() {
        return route;
    }
}
