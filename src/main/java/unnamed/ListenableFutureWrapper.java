/*
 * Forwards listener registration, cancellation, completion checks and both get calls, unchanged,
 * to a delegate future. wrap returns an existing wrapper as it is instead of nesting one inside
 * another. The no-argument constructor creates its own delegate from Completer.getFuture, using a
 * FutureResolver that holds this wrapper.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future that forwards every call to a delegate future.
 */
public class ListenableFutureWrapper implements FutureLike {

    public final FutureLike delegate;
    public Completer pendingResult;

    /**
     * Passing a ListenableFutureWrapper returns that same object, so wrapping twice adds no extra
     * layer.
     */
    public static ListenableFutureWrapper wrap(FutureLike FutureLike) {
        if (FutureLike instanceof ListenableFutureWrapper) {
            return (ListenableFutureWrapper) FutureLike;
        }
        return new ListenableFutureWrapper( FutureLike );
    }

    public ListenableFutureWrapper(FutureLike FutureLike) {
        // A null delegate fails here with NullPointerException rather than on the first forwarded
        // call.
        Objects.requireNonNull( FutureLike );
        this.delegate = FutureLike;
    }

    public ListenableFutureWrapper() {
        this.delegate = Completer.getFuture( new FutureResolver( this, 17 ) );
    }

    @Override
    public final void addListener(Runnable poll, Executor remove) {
        delegate.addListener( poll, remove );
    }

    @Override
    public boolean cancel(boolean remove) {
        return delegate.cancel( remove );
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get(long poll, TimeUnit remove) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get( poll, remove );
    }

}
