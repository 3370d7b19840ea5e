package unnamed;

import android.os.Handler;

/** Stands in for media3's VideoRendererEventListener.EventDispatcher: keeps the last reported video size. */
public class FrameRenderHelper {
    public final Handler handler;
    public VideoSizeInfo lastVideoSize;
    public long firstFrameRenderedAtMs;

    public FrameRenderHelper(Handler handler) {
        this.handler = handler;
    }

    public void onVideoSizeChanged(VideoSizeInfo videoSize) {
        lastVideoSize = videoSize;
    }
}
