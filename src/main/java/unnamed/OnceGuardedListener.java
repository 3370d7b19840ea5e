package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards results to a delegate listener until {@link #markCalled()} has been invoked.
 */
public final class OnceGuardedListener implements ea4 {
    /**
     * The check and the forward in a are separate steps, so a markCalled racing with a can still
     * let that one result through.
     */
    public final AtomicBoolean called = new AtomicBoolean(false);
    public final ea4 delegate;

    /**
     * Creates a listener that wraps the given delegate.
     *
     * @param delegate the listener to forward the call to.
     */
    public OnceGuardedListener(ea4 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(ga4 result) {
        // Every result is forwarded, not just the first, until markCalled runs.
        if (!called.get()) delegate.a(result);
    }

    /**
     * Stops forwarding any further results to the delegate.
     */
    public final void markCalled() {
        called.set(true);
    }
}
