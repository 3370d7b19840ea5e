/*
 * Unlike ExoPlayer, which loads and renders media on its own playback thread, this engine does all
 * its work on the given looper, and its position is only the clock time elapsed since the last
 * start, added to the stored base and capped at a known duration.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for media3's ExoPlayerImpl. A player is a device that can't be had here, so this one
 * plays nothing: it takes a media item, reads its duration where the platform can, moves the
 * position with the clock while playing, and tells its listeners the state, the playing flag and
 * position jumps, on the player's looper.
 */
public class PlayerEngine implements ExoPlayer {
    public static final long TIME_UNSET = -9223372036854775807L;
    public final Context context;
    public final Looper looper;
    public final Listeners l = new Listeners();
    public float volume = 1.0f;
    private final Handler handler;
    private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endCheck = this::checkEnded;
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode;
    private long durationMs = TIME_UNSET;
    private long basePositionMs;
    private long startedAtMs;

    public PlayerEngine(PlayerBuilder builder) {
        this.context = builder.context;
        this.looper = builder.looper;
        this.handler = new Handler(looper);
    }

    /** The player is used from its own looper only. */
    public final void checkThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    @Override
    public void setMediaItem(MediaItem item) {
        checkThread();
        mediaItem = item;
        basePositionMs = 0;
        durationMs = TIME_UNSET;
        if (state != STATE_IDLE) {
            prepare();
        }
    }

    @Override
    public void prepare() {
        checkThread();
        if (mediaItem == null) {
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        durationMs = readDurationMs(mediaItem);
        // READY comes one handler pass after prepare with nothing loaded or buffered, where media3
        // waits until its renderers have data.
        handler.post(() -> {
            if (state == STATE_BUFFERING) {
                setState(STATE_READY);
                schedule();
            }
        });
    }

    /** The duration of a local file or content item; a stream's stays unknown. */
    private long readDurationMs(MediaItem item) {
        String scheme = item.uri == null ? null : item.uri.getScheme();
        // Only URIs with no scheme, file or content get a duration; a stream's stays TIME_UNSET
        // for good, while media3 learns it from the loaded media.
        if (item.uri == null || !(scheme == null || "file".equals(scheme) || "content".equals(scheme))) {
            return TIME_UNSET;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, item.uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? TIME_UNSET : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return TIME_UNSET;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        checkThread();
        boolean wasPlaying = isPlaying();
        basePositionMs = getCurrentPosition();
        startedAtMs = SystemClock.elapsedRealtime();
        playWhenReady = play;
        schedule();
        if (wasPlaying != isPlaying()) {
            for (PlayerListener listener : listeners) {
                listener.onIsPlayingChanged(isPlaying());
            }
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public long getCurrentPosition() {
        long position = basePositionMs;
        if (isPlaying()) {
            position += SystemClock.elapsedRealtime() - startedAtMs;
        }
        return durationMs == TIME_UNSET ? position : Math.min(position, durationMs);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public void seekTo(long positionMs) {
        checkThread();
        boolean wasPlaying = isPlaying();
        basePositionMs = Math.max(0, durationMs == TIME_UNSET ? positionMs : Math.min(positionMs, durationMs));
        startedAtMs = SystemClock.elapsedRealtime();
        for (PlayerListener listener : listeners) {
            listener.onPositionDiscontinuity(basePositionMs, durationMs);
        }
        if (state == STATE_ENDED && basePositionMs < durationMs) {
            setState(STATE_READY);
        }
        schedule();
        if (wasPlaying != isPlaying()) {
            for (PlayerListener listener : listeners) {
                listener.onIsPlayingChanged(isPlaying());
            }
        }
    }

    @Override
    public void setVolume(float newVolume) {
        checkThread();
        volume = Math.max(0f, Math.min(newVolume, 1f));
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setRepeatMode(int mode) {
        checkThread();
        repeatMode = mode;
    }

    @Override
    public void addListener(PlayerListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        playWhenReady = false;
        state = STATE_IDLE;
        listeners.clear();
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        boolean wasPlaying = isPlaying();
        basePositionMs = getCurrentPosition();
        startedAtMs = SystemClock.elapsedRealtime();
        state = newState;
        for (PlayerListener listener : listeners) {
            listener.onPlaybackStateChanged(newState);
        }
        if (wasPlaying != isPlaying()) {
            for (PlayerListener listener : listeners) {
                listener.onIsPlayingChanged(isPlaying());
            }
        }
    }

    /** Wakes the player when playing reaches the end of a known duration. */
    private void schedule() {
        handler.removeCallbacks(endCheck);
        if (isPlaying() && durationMs != TIME_UNSET) {
            handler.postDelayed(endCheck, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private void checkEnded() {
        if (!isPlaying() || getCurrentPosition() < durationMs) {
            schedule();
            return;
        }
        if (repeatMode != REPEAT_MODE_OFF) {
            seekTo(0);
        } else {
            setState(STATE_ENDED);
        }
    }

    /** The analytics listener set of the player: a(listener) adds one. */
    public final class Listeners {
        public void a(PlayerListener listener) {
            addListener(listener);
        }
    }
}
