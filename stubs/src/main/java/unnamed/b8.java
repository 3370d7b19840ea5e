package unnamed;

/**
 * Stands in for an obfuscated library runnable with two kinds: 10 runs a task queued on a
 * SerialExecutor, 11 is that executor's worker, which runs the queued tasks one after another.
 */
public final class b8 implements Runnable {
    public final Object target;
    public final int kind;

    public b8(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((Runnable) target).run();
            return;
        }
        SerialExecutor executor = (SerialExecutor) target;
        boolean first = true;
        while (true) {
            Runnable task;
            synchronized (executor.tasks) {
                if (first) {
                    if (executor.runState == 4) {
                        return;
                    }
                    executor.runSequence++;
                    executor.runState = 4;
                    first = false;
                }
                task = (Runnable) executor.tasks.poll();
                if (task == null) {
                    executor.runState = 1;
                    return;
                }
            }
            task.run();
        }
    }
}
