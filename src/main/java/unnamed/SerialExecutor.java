/*
 * Enqueues each runnable under the lock on tasks. Unless runState is 3 or 4, it wraps the runnable
 * in a b8, sets runState to 2 and hands runner to delegate. If the delegate throws, the wrapper is
 * withdrawn when it is still queued. Afterwards runState moves from 2 to 3 only if runSequence is
 * unchanged.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executor that queues submitted tasks and schedules a worker for them on a delegate {@link Executor}.
 */
public final class SerialExecutor implements Executor {
    public final ArrayDeque tasks = new ArrayDeque();
    public final Executor delegate;
    public final b8 runner = new b8(this, 11);

    // Worker state; written here only while holding the lock on tasks.
    public int runState = 1;
    public long runSequence = 0;

    public SerialExecutor(Executor executor) {
        this.delegate = (Executor) Objects.requireNonNull(executor);
    }

    @Override
    public final void execute(Runnable runnable) {
        Runnable submittedTask;
        long oldRunSequence;
        runnable.getClass();
        synchronized (this.tasks) {
            int localRunState = this.runState;
            // States 3 and 4 add the raw runnable and return without handing runner to delegate
            // again.
            if (localRunState == 4 || localRunState == 3) {
                this.tasks.add(runnable);
                return;
            }
            // Snapshot compared after submission to tell whether runSequence moved meanwhile.
            oldRunSequence = this.runSequence;
            submittedTask = new b8(runnable, 10);
            this.tasks.add(submittedTask);
            this.runState = 2;
        }
        try {
            this.delegate.execute(this.runner);
        } catch (Error | RuntimeException e) {
            synchronized (this.tasks) {
                int i = this.runState;
                boolean removed;
                if (i == 1 || i == 2) {
                    removed = this.tasks.removeLastOccurrence(submittedTask);
                } else {
                    removed = false;
                }
                // A RejectedExecutionException is swallowed only when the wrapper was not removed,
                // because runState was not 1 or 2 or the wrapper was no longer queued. Other
                // throwables, or a rejection whose wrapper was removed, propagate.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        if (this.runState != 2) {
            return;
        }
        synchronized (this.tasks) {
            if (this.runSequence == oldRunSequence && this.runState == 2) {
                this.runState = 3;
            }
        }
    }
}
