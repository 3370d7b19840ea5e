package unnamed;

import android.util.Log;

/** Stands in for media3's EventLogger: logs what the player reports, under a tag. */
public final class ow2 implements PlayerListener {
    public final String tag;

    public ow2(String tag) {
        this.tag = tag;
    }

    /**
     * Logs only these three events; media3's EventLogger also logs errors, tracks and more.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        String[] names = {"?", "IDLE", "BUFFERING", "READY", "ENDED"};
        Log.d(tag, "state [" + names[playbackState < names.length ? playbackState : 0] + "]");
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Log.d(tag, "isPlaying [" + isPlaying + "]");
    }

    @Override
    public void onPositionDiscontinuity(long positionMs, long durationMs) {
        Log.d(tag, "positionDiscontinuity [" + positionMs + " of " + durationMs + "]");
    }
}
