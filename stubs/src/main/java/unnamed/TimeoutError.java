package unnamed;

/** Stands in for the player library's error of an operation that timed out. */
public final class TimeoutError extends RuntimeException {
    public TimeoutError(String message) {
        super(message);
    }
}
