package unnamed;

import android.view.Surface;

/** Tells the event dispatcher, on its thread, that the first frame reached a surface. */
public final class FrameRenderRunnable implements Runnable {
    public final FrameRenderHelper helper;
    public final Surface surface;
    public final long renderTimeMs;

    public FrameRenderRunnable(FrameRenderHelper helper, Surface surface, long renderTimeMs) {
        this.helper = helper;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        helper.firstFrameRenderedAtMs = renderTimeMs;
    }
}
