package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Kotlin's resume loop for {@link ContinuationBase} frames, on raw results: dispatches when the
 * frame's dispatcher asks for it, runs the frame, and hands each outcome to the frame waiting on
 * it until one suspends or a frame of another kind takes the outcome.
 */
final class ContinuationResume {
    private ContinuationResume() {
    }

    static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    static void resume(ContinuationBase frame, Object result) {
        CoroutineContext context = frame.getContext();
        ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher && ((CoroutineDispatcher) interceptor).isDispatchNeeded(context)) {
            ((CoroutineDispatcher) interceptor).dispatch(context, () -> run(frame, result));
        } else {
            run(frame, result);
        }
    }

    private static void run(ContinuationBase frame, Object result) {
        ContinuationBase current = frame;
        Object param = result;
        while (true) {
            Continuation<Object> next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = failure(e);
            }
            if (next instanceof ContinuationBase) {
                current = (ContinuationBase) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }
}
