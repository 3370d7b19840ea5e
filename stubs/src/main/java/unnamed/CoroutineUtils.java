package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for a merged statics holder of the original build; {@code handleUncaught} is kotlinx's
 * last resort for a coroutine exception no handler took: the current thread's uncaught-exception
 * handler gets it.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void handleUncaught(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
