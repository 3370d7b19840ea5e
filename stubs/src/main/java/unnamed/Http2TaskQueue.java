package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stands in for the HTTP library's task queue: runs named tasks one at a time on a daemon thread. */
public final class Http2TaskQueue {
    public final ScheduledExecutorService executor;

    public Http2TaskQueue(String name) {
        this.executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void schedule(NamedTask task, long delayNanos) {
        executor.schedule(() -> {
            long next = task.execute();
            if (next >= 0L) {
                schedule(task, next);
            }
        }, delayNanos, TimeUnit.NANOSECONDS);
    }

    public void shutdown() {
        executor.shutdown();
    }
}
