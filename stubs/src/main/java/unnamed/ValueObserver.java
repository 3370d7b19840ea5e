package unnamed;

/** Stands in for CameraX's Observable.Observer. */
public interface ValueObserver {
    void onValue(Object value);

    void onError(Throwable error);
}
