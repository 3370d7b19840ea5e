package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Holds kotlinx's IO dispatcher under the field names some files use. */
public final class IoScope {
    public static final IoDispatcher instance = IoDispatcher.INSTANCE;
    public static final IoDispatcher IO_DISPATCHER = IoDispatcher.INSTANCE;
    public static final CoroutineContext context = IoDispatcher.INSTANCE;

    private IoScope() {
    }
}
