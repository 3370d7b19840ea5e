package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Stands in for kotlin.io's closeFinally under a name some files give it. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** Closes the resource; a failure to close is added to cause, when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
