/*
 * Exposes a FutureLike whose state lives in an AbstractFutureImpl built around this wrapper, with
 * the future methods forwarding to it. The Completer that feeds it is held only through a
 * WeakReference, so the wrapper does not keep it reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CancellableFutureWrapper
    implements FutureLike {
    public final AbstractFutureImpl delegate = new AbstractFutureImpl(this);
    public final WeakReference owner;

    public CancellableFutureWrapper(Completer completer) {
        this.owner = new WeakReference<>(completer);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    public final boolean setException(Throwable throwable) {
        return this.delegate.setException(throwable);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        Completer completer = (Completer) this.owner.get();
        // Completer fields are cleared only when this call actually cancelled the future and the
        // completer has not been collected; a false result leaves them untouched.
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            completer.resolver = null;
            completer.cancellationSignal = null;
            completer.valueHolder.set(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the stored result being a CancellationMarker instead of being
        // asked of the delegate.
        return this.delegate.value instanceof CancellationMarker;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
