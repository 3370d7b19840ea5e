package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Stands in for the HTTP library's platform logger; level 4 is info, 5 is a warning. */
public final class Platform {
    public static final Logger logger = Logger.getLogger("okhttp3.internal.http2");

    private Platform() {
    }

    public static void log(int level, String message, Throwable error) {
        logger.log(level == 5 ? Level.WARNING : Level.INFO, message, error);
    }
}
