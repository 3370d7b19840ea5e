package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.media3.exoplayer.ExoPlayer;

/** Stands in for media3's PlayerView: holds the player and its display settings; draws no frames. */
public class ChatVideoView extends FrameLayout {
    public ExoPlayer player;
    public boolean useController = true;
    public int resizeMode;

    public ChatVideoView(Context context) {
        super(context);
    }

    public void setPlayer(ExoPlayer player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }
}
