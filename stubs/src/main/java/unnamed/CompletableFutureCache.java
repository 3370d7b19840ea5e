package unnamed;

/** Stands in for a bundled library's future holder: the value handed back once it completes. */
public final class CompletableFutureCache {
    public Object value;
}
