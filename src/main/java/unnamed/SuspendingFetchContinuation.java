/*
 * Continuation for CacheStore.fetch. Resuming stores the result, sets the sign bit of resultFlags,
 * and re-enters fetch with 0, null and this continuation; the cached fields are not read here.
 */
package unnamed;

public final class SuspendingFetchContinuation extends ContinuationBase {
    public CacheStore cachedState;
    public Dispatcher2 cachedSpec;
    public int cachedFlags;
    public Object result;
    public int resultFlags;
    public final CacheStore owner;

    public SuspendingFetchContinuation(CacheStore cacheStore, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetch(0, null, this);
    }
}
