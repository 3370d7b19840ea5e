package unnamed;

/** Stands in for the HTTP library's observer of pushed streams; pushed data is always dropped. */
public final class StreamPushObserver {
}
