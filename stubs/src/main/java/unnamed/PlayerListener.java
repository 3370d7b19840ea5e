package unnamed;

/** Stands in for media3's Player.Listener: what the player stand-in reports. */
public interface PlayerListener {
    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    /** The position jumped (a seek or a loop); the duration is known from READY on. */
    default void onPositionDiscontinuity(long positionMs, long durationMs) {
    }
}
