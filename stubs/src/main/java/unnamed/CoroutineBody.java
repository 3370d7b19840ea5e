package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for an obfuscated library suspend function that a ResumableContinuation re-enters. */
public interface CoroutineBody {
    Object invokeSuspend(Object argument, Continuation continuation);
}
