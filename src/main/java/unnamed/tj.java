package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** Switches a video note's playback on a click (kind 14). */
public final class tj implements ro1 {
    private final ExoPlayer player;

    public tj(ExoPlayer player, int kind) {
        this.player = player;
    }

    @Override
    public Object o() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
        return q45.a;
    }
}
