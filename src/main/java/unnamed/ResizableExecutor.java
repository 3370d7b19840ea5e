package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * An executor that could be resized to different sizes.
 *
 * <p>The pool size follows the number of surfaces of the last {@link CompositeSurface} passed to
 * {@link #updatePoolSize}.
 */
public final class ResizableExecutor implements Executor {
    /**
     * Guards both replacing the pool and submitting to it.
     */
    public final Object lock = new Object();

    /**
     * Static, so every instance and every recreated pool share one thread factory.
     */
    public static final PoolThreadFactory threadFactory =
            new PoolThreadFactory(1);

    public ThreadPoolExecutor executor;

    public ResizableExecutor() {
        executor =
                new ThreadPoolExecutor(
                        /* corePoolSize= */ 1,
                        /* maximumPoolSize= */ 1,
                        /* keepAliveTime= */ 0L,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(),
                        threadFactory);
        executor.setRejectedExecutionHandler(new RejectionHandler());
    }

    /** Updates the thread pool size according to the given {@link CompositeSurface}. */
    public final void updatePoolSize(CompositeSurface compositeSurface) {
        compositeSurface.getClass();
        ThreadPoolExecutor localExecutor;
        synchronized (lock) {
            // A shut-down pool is not resized but replaced by a fresh one-thread pool.
            if (executor.isShutdown()) {
                executor =
                        new ThreadPoolExecutor(
                                /* corePoolSize= */ 1,
                                /* maximumPoolSize= */ 1,
                                /* keepAliveTime= */ 0L,
                                TimeUnit.MILLISECONDS,
                                new LinkedBlockingQueue<>(),
                                threadFactory);
                executor.setRejectedExecutionHandler(new RejectionHandler());
            }
            localExecutor = executor;
        }

        // At least one thread, even with no surfaces: 3 surfaces give 3 threads, and 0 give 1.
        int poolSize = Math.max(1, compositeSurface.surfaces().size());
        // Resizing runs outside the lock on the captured pool. When the pool grows, the maximum is
        // raised before the core size, which may not exceed it; when it shrinks, the core size is
        // lowered first, as the maximum may not go below it.
        if (poolSize < localExecutor.getCorePoolSize()) {
            localExecutor.setCorePoolSize(poolSize);
            localExecutor.setMaximumPoolSize(poolSize);
        } else {
            localExecutor.setMaximumPoolSize(poolSize);
            localExecutor.setCorePoolSize(poolSize);
        }
    }

    @Override
    public void execute(Runnable command) {
        command.getClass();
        synchronized (lock) {
            // Submitting under the lock keeps a task from reaching a pool while it is being
            // replaced.
            executor.execute(command);
        }
    }
}
