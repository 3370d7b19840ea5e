package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** A pool of daemon threads that runs the database's queries and transactions off the main thread. */
public final class PooledExecutor implements Executor {
    private final AtomicInteger threadCount = new AtomicInteger();
    private final ExecutorService pool;

    public PooledExecutor(int threads, String name) {
        pool = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, name + "_" + threadCount.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
