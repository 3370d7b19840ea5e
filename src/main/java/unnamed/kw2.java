package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * A video player's lambdas: kind 0 (a video note) and kind 2 (the full-screen viewer) are the
 * disposable effect that releases the player when it leaves; kind 1 makes the view that shows the
 * player, without controls.
 */
public final class kw2 implements to1 {
    private final ExoPlayer player;
    public final int kind;

    public kw2(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object f(Object arg) {
        if (kind == 0 || kind == 2) {
            return (Disposable2) player::release;
        }
        ChatVideoView view = new ChatVideoView((Context) arg);
        view.setPlayer(player);
        view.setUseController(false);
        return view;
    }
}
