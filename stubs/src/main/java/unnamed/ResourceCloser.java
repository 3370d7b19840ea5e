package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stands in for merged library statics under one name: the collections library's copy of what an
 * iterator has left, and kotlinx's CoroutineScope(context) and scope.cancel(cause).
 */
public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static ArrayList toCollection(Iterator iterator) {
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /** A scope over the context; the context must already hold a job. */
    public static CoroutineScopeImpl createScope(CoroutineContext context) {
        return new CoroutineScopeImpl(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** Compose Material's IconButton under a file-given name (t25.j). */
    public static void iconButton(Action onClick, oy2 modifier, boolean enabled, Object colors, Object content,
            ComposeContext composer, int changed, int defaults) {
        t25.j(onClick, modifier, enabled, colors, content, (bn0) composer, changed, defaults);
    }
}
