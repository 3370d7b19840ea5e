package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Holds kotlinx's main dispatcher (the Android main looper). */
public final class MainContexts {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private MainContexts() {
    }
}
