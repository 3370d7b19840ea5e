package unnamed;

/** Stands in for androidx's CallbackToFutureAdapter.Completer, and its getFuture. */
public final class Completer {
    /** The resolver's description, kept for toString. */
    public Object resolver;
    public CancellableFutureWrapper cancellationSignal;
    public AbstractFutureImpl valueHolder = new AbstractFutureImpl(null);

    /** Hands a new completer to the resolver and returns the future it completes. */
    public static CancellableFutureWrapper getFuture(Resolver resolver) {
        Completer completer = new Completer();
        CancellableFutureWrapper future = new CancellableFutureWrapper(completer);
        completer.cancellationSignal = future;
        completer.resolver = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.resolver = tag;
            }
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    /**
     * Completes and releases as androidx does, but a future left unset when its completer is
     * dropped is never failed here, unlike androidx, whose finalizer sets
     * FutureGarbageCollectedException.
     */
    public boolean set(Object value) {
        CancellableFutureWrapper future = cancellationSignal;
        boolean done = future != null && future.delegate.set(value);
        if (done) {
            release();
        }
        return done;
    }

    public boolean setException(Throwable throwable) {
        CancellableFutureWrapper future = cancellationSignal;
        boolean done = future != null && future.setException(throwable);
        if (done) {
            release();
        }
        return done;
    }

    public boolean setCancelled() {
        CancellableFutureWrapper future = cancellationSignal;
        boolean done = future != null && future.delegate.cancel(true);
        if (done) {
            release();
        }
        return done;
    }

    /** set, under the original build's name. */
    public boolean b(Object value) {
        return set(value);
    }

    /** setException, under the original build's name. */
    public boolean c(Throwable throwable) {
        return setException(throwable);
    }

    private void release() {
        resolver = null;
        cancellationSignal = null;
        valueHolder.set(null);
    }
}
