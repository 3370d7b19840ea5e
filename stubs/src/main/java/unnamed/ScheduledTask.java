package unnamed;

/** Stands in for an obfuscated library task that runs a runnable, then starts the next one of its SerialExecutor2. */
public final class ScheduledTask implements Runnable {
    public final int kind;
    public final Runnable runnable;
    public final SerialExecutor2 executor;

    public ScheduledTask(int kind, Runnable runnable, SerialExecutor2 executor) {
        this.kind = kind;
        this.runnable = runnable;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
