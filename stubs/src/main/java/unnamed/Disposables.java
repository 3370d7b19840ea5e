package unnamed;

/** Disposes a lifecycle observer: it stops observing its lifecycle. */
public final class Disposables {
    private Disposables() {
    }

    public static void dispose(DestroyObserver observer) {
        observer.callbacks.removeObserver(observer);
    }
}
