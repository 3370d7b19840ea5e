package unnamed;

/** Stands in for media3's ExoPlaybackException. */
public class PlaybackError extends Exception {
    public PlaybackError(String message, Throwable cause) {
        super(message, cause);
    }
}
