/*
 * Stand-in for OkHttp's platform log (Platform.log at level WARN), written to java.util.logging.
 */
package unnamed;

import java.util.logging.Level;

/** The HTTP client's warnings. */
public final class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("OkHttp");

    private Logger() {
    }

    /** Logs a warning. */
    public static void warn(String message) {
        LOG.log(Level.WARNING, message);
    }
}
