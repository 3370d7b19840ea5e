/*
 * An exception handler whose shouldRetry answers true for any AbortException without calling
 * handleFailure, and otherwise returns handleFailure's verdict.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class RetryErrorHandler extends CoroutineExceptionHandlerBase {
    @Override
    public final boolean shouldRetry(Throwable throwable) {
        return ((throwable instanceof AbortException) || handleFailure(throwable));
    }

    public RetryErrorHandler(Continuation context, CoroutineContext scope) {
        super(context, scope);
    }

}
