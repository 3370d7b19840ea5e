package unnamed;

/** Stands in for a library's running task that can be cancelled. */
public interface CancellableTask {
    void cancel();
}
