package unnamed;

/** Stands in for media3's ExoPlaybackException. */
public class PlaybackError extends Exception {
    /** The kind of failure (2: unexpected) and its error code (1003: timeout); -1 when not given. */
    public final int type;
    public final int errorCode;

    public PlaybackError(String message, Throwable cause) {
        super(message, cause);
        this.type = -1;
        this.errorCode = -1;
    }

    public PlaybackError(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
