package unnamed;

/** Stands in for the I/O library's timeout: a duration in nanoseconds (0: none) and an optional deadline. */
public class TimeoutSettings {
    public long configuredTimeout;
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }
}
