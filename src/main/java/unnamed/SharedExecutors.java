package unnamed;

/** Executors shared by the whole app. */
public final class SharedExecutors {
    /** The database's background executor. */
    public static final PooledExecutor background = new PooledExecutor(4, "arch_disk_io");

    private SharedExecutors() {
    }
}
