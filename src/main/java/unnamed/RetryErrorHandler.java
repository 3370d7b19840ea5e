package unnamed;

public final class RetryErrorHandler extends CoroutineExceptionHandlerBase {
    @Override
    public final boolean shouldRetry(Throwable throwable) {
        // AbortException counts as true without calling handleFailure.
        return ((throwable instanceof AbortException) || handleFailure(throwable));
    }

    public RetryErrorHandler(ir0 context, ScopeContext scope) {
        super(context, scope);
    }

}
