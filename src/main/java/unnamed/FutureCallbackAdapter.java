/*
 * Connects a future to a completer in one of two ways chosen by kind and returns a description
 * string. Kind 0 hands both to Futures.propagate with false and the inline executor; any other
 * kind adds a CompletionRunnable listener that runs on the inline executor.
 */
package unnamed;

public final class FutureCallbackAdapter implements Resolver {
    public final int kind;
    public final FutureLike future;

    public FutureCallbackAdapter(FutureLike future, int i) {
        this.kind = i;
        this.future = future;
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        int i = this.kind;
        FutureLike future = this.future;
        switch (i) {
            case 0:
                Futures.propagate(false, future, completer, InlineExecutor.getDefaultInstance());
                return "nonCancellationPropagating[" + future + "]";
            default:
                future.addListener(new CompletionRunnable(completer, 1), InlineExecutor.getDefaultInstance());
                return "transformVoidFuture [" + future + "]";
        }
    }
}
