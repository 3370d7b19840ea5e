/*
 * Numbers its daemon threads in creation order; kind plays no part in it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the threads of a CameraX executor pool. */
public final class PoolThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public PoolThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "CameraX-camera2 executor-" + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
