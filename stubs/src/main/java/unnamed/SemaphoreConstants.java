package unnamed;

/** Stands in for kotlinx's semaphore constants: slots per segment and the mark of a cleared slot. */
public final class SemaphoreConstants {
    public static final int SEGMENT_SIZE = 16;
    public static final Object CLEARED = new Symbol("CANCELLED");

    private SemaphoreConstants() {
    }
}
