package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for an obfuscated library suspend function that a SuspendingFetchContinuation re-enters. */
public interface CacheStore {
    Object fetch(int flags, Dispatcher2 spec, Continuation continuation);
}
