package unnamed;

/** Stands in for the player library's callback run for one listener. */
public interface ListenerCallback {
    void release(Object listener);
}
