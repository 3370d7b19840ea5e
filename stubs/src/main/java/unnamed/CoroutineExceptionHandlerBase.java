package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * Stands in for kotlinx's scope coroutine as a flow scope uses it: {@code shouldRetry} decides on a
 * failed child, and {@code handleFailure} cancels the scope's job with the failure.
 */
public abstract class CoroutineExceptionHandlerBase {
    public final Continuation<Object> continuation;
    public final CoroutineContext context;

    public CoroutineExceptionHandlerBase(Continuation<Object> continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    public abstract boolean shouldRetry(Throwable throwable);

    public boolean handleFailure(Throwable throwable) {
        Job job = context.get(Job.Key);
        if (job == null) {
            return false;
        }
        CancellationException cause = new CancellationException(throwable.getMessage());
        cause.initCause(throwable);
        job.cancel(cause);
        return true;
    }
}
