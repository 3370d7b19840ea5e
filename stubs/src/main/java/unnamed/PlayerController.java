package unnamed;

/** Stands in for the player library's player as its listeners and owners see it. */
public interface PlayerController {
    void onEvents(EventsWrapper events);

    void stop(PlaybackError error);

    void release();
}
