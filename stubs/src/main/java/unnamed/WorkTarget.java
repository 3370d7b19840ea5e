package unnamed;

/** Stands in for an obfuscated library type whose work a DispatchRunnable runs: a refresh or a pass of processing. */
public interface WorkTarget {
    void refresh(boolean force);

    void process();
}
