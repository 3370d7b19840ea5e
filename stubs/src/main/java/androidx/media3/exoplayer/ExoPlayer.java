package androidx.media3.exoplayer;

import unnamed.MediaItem;
import unnamed.PlayerListener;

/**
 * Stands in for media3's ExoPlayer interface. The player is a device that can't be had here:
 * {@link unnamed.PlayerEngine} takes a media item and reports state, position and duration, and
 * plays no sound and no frames.
 */
public interface ExoPlayer {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int REPEAT_MODE_OFF = 0;

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void play();

    void pause();

    boolean isPlaying();

    int getPlaybackState();

    long getCurrentPosition();

    long getDuration();

    void seekTo(long positionMs);

    void setVolume(float volume);

    float getVolume();

    void setRepeatMode(int repeatMode);

    void addListener(PlayerListener listener);

    void removeListener(PlayerListener listener);

    void release();
}
