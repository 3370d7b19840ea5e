package unnamed;

/** Stands in for media3's TimedValueQueue, the queue of formats by time of a renderer's output stream (a type here only). */
public final class TimedValueQueue {
}
