package unnamed;

/**
 * Pairs a key with a wrapper, never nesting wrappers.
 */
public final class WrappedSource implements ContextKey {
    public final DbTransaction wrapper;
    public final ContextKey original;

    public WrappedSource(ContextKey original, DbTransaction wrapper) {
        original.getClass();
        this.wrapper = wrapper;
        // Unwraps one level. Since every instance stores an unwrapped original, chains never form.
        // A null original throws at getClass().
        this.original = original instanceof WrappedSource ? ((WrappedSource) original).original : original;
    }
}
