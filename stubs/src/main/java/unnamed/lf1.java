package unnamed;

/** Stands in for media3's ExoPlayerImpl under the original build's name, with its short member names. */
public final class lf1 extends PlayerEngine {
    public lf1(ze1 builder) {
        super(builder);
    }

    /** setMediaItem. */
    public void F(MediaItem mediaItem) {
        setMediaItem(mediaItem);
    }

    /** prepare. */
    public void w() {
        prepare();
    }

    /** setPlayWhenReady. */
    public void H(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** setRepeatMode. */
    public void I(int repeatMode) {
        setRepeatMode(repeatMode);
    }

    /** setVolume. */
    public void L(float volume) {
        setVolume(volume);
    }
}
