/*
 * Forwards intercept calls to a delegate CoroutineInterceptor after wrapping the given context in
 * a ResumeOwner whose second argument depends on index: 0 for index 0 and 5 for any other index.
 * The result collapses to two outcomes: the COROUTINE_SUSPENDED marker passes through so the
 * caller suspends, and any other return value is replaced by Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedCollector implements CoroutineInterceptor {
    public final int index;
    public final CoroutineInterceptor delegate;

    public IndexedCollector(CoroutineInterceptor flow, int kind) {
        index = kind;
        delegate = flow;
    }

    @Override
    public final Object intercept(InterceptorContext contextIndices, Continuation continuation) {
        ResumeOwner wrapWithJob;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineInterceptor flow = delegate;
        switch (index) {
            case 0:
                wrapWithJob = new ResumeOwner(contextIndices, 0);
                Object intercept = flow.intercept(wrapWithJob, continuation);
                return intercept == coroutineSingletons ? intercept : unit;
            default:
                wrapWithJob = new ResumeOwner(contextIndices, 5);
                Object result = flow.intercept(wrapWithJob, continuation);
                return result == coroutineSingletons ? result : unit;
        }
    }
}
