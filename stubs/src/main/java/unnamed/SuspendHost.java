package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for an obfuscated library suspend function that a SuspendStateMachine re-enters. */
public interface SuspendHost {
    Object process(Continuation continuation);
}
