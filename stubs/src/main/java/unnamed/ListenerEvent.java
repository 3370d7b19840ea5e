package unnamed;

/** Stands in for the player library's event handed to a listener with the flags of what changed. */
public interface ListenerEvent {
    void attach(Object listener, EventFlags flags);
}
