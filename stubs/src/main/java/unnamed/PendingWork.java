package unnamed;

/** Stands in for the obfuscated j95: work that ComputeTask kind 4 runs for its side effect. */
public interface PendingWork {
    void execute();
}
