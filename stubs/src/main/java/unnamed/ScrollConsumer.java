package unnamed;

/** Stands in for the ScrollScope a scrollable's own state scrolls in: consumes a delta and returns what it took. */
public interface ScrollConsumer {
    float consume(float delta);
}
