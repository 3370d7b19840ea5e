package unnamed;

/** Stands in for the player library's events of one player update, over their flags. */
public final class EventsWrapper {
    public final EventFlags flags;

    public EventsWrapper(EventFlags flags) {
        this.flags = flags;
    }
}
