package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for androidx's ViewModel: keeps keyed closeables (such as its coroutine scope) and
 * closes them, then calls {@link #onCleared}, when it is cleared.
 */
public abstract class ViewModel implements ViewModelBase {
    private final Map<String, AutoCloseable> closeables = new LinkedHashMap<>();
    private boolean cleared;

    @Override
    public AutoCloseable getCloseable(String key) {
        synchronized (closeables) {
            return closeables.get(key);
        }
    }

    @Override
    public void addCloseable(String key, AutoCloseable closeable) {
        boolean closeNow;
        synchronized (closeables) {
            closeNow = cleared;
            if (!closeNow) {
                // A closeable replaced under the same key stays open here, while androidx closes
                // the one it replaces.
                closeables.put(key, closeable);
            }
        }
        if (closeNow) {
            closeQuietly(closeable);
        }
    }

    protected void onCleared() {
    }

    public final void clear() {
        synchronized (closeables) {
            cleared = true;
        }
        for (AutoCloseable closeable : closeables.values()) {
            closeQuietly(closeable);
        }
        onCleared();
    }

    private static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
