package unnamed;

/**
 * Holds one context that never changes. toString prints it as
 * "CoroutineScope(coroutineContext=...)".
 */
public final class CoroutineScopeImpl implements CoroutineScope {

    public final CoroutineContext3 context;

    public CoroutineScopeImpl(CoroutineContext3 context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext3 getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
