/*
 * Coroutine context key holding a transaction and the key it wraps. Nested wrappers are unwrapped,
 * so original is never a WrappedSource, and a null original throws.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class WrappedSource implements CoroutineContext.Key {
    public final DbTransaction wrapper;
    public final CoroutineContext.Key original;

    public WrappedSource(CoroutineContext.Key original, DbTransaction wrapper) {
        original.getClass();
        this.wrapper = wrapper;
        this.original = original instanceof WrappedSource ? ((WrappedSource) original).original : original;
    }
}
