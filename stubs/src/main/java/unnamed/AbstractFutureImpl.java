/*
 * A future settled once by set, setException or cancel, which wakes get callers and runs queued
 * listeners; unlike androidx's AbstractResolvableFuture, setException and addListener accept null
 * arguments without checking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stands in for androidx's AbstractResolvableFuture: a future finished once by set, setException or cancel. */
public class AbstractFutureImpl implements FutureLike {
    /** Null while pending, then the value, a Failure or a CancellationMarker. */
    public volatile Object value;
    public final Object owner;
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    public AbstractFutureImpl(Object owner) {
        this.owner = owner;
    }

    public final boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public final boolean setException(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancellationMarker(mayInterruptIfRunning));
    }

    @Override
    public final boolean isCancelled() {
        return value instanceof CancellationMarker;
    }

    @Override
    public final boolean isDone() {
        return value != null;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return report();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report();
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    private boolean complete(Object result) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = result;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
        return true;
    }

    private Object report() throws ExecutionException {
        Object result = value;
        if (result instanceof CancellationMarker) {
            throw new CancellationException("Task was cancelled.");
        }
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).cause);
        }
        return result == NULL ? null : result;
    }

    @Override
    public String toString() {
        Object result = value;
        String state = result == null ? "PENDING" : result instanceof CancellationMarker ? "CANCELLED"
                : result instanceof Failure ? "FAILURE" : "SUCCESS";
        return super.toString() + "[status=" + state + (owner != null && owner != this ? ", owner=" + owner.getClass().getSimpleName() : "") + "]";
    }

    private static final Object NULL = new Object();

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
