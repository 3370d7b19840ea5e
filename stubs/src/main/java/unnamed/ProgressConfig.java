package unnamed;

/** Stands in for a library's state of an observed effect: whether it is active or disposed, its observer task and what to invalidate. */
public class ProgressConfig {
    public boolean active;
    public boolean disposed;
    public CancellableTask observerTask;
    public Invalidator invalidator;
}
