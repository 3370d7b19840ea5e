package unnamed;

/** Stands in for a library's callback that marks something to be redrawn or recomputed. */
public interface Invalidator {
    void invalidate();
}
