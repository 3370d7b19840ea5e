/*
 * Turns frame-rendered callbacks into state updates on a VideoRenderer. The constructor registers
 * this object with the codec adapter, together with a handler that uses it as its callback.
 * handleMessage rebuilds a 64-bit time from a what-0 message and passes it to renderFrame.
 * renderFrame acts only while this is the renderer's activeFrameRenderer and an output is set, and
 * it keeps any PlaybackError on the renderer instead of throwing it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

public final class FrameRenderHandler implements Handler.Callback {
    public final VideoRenderer renderer;
    public final Handler handler;

    public FrameRenderHandler(VideoRenderer renderer, CodecAdapter codecAdapter) {
        this.renderer = renderer;
        this.handler = MathUtil.createHandlerForCurrentLooper(this);
        codecAdapter.setOnFrameRenderedListener(this, this.handler);
    }

    public final void renderFrame(long j) {
        VideoRenderer videoRenderer = this.renderer;
        // A callback from a handler that has been replaced by a newer one, or for a renderer
        // without output, leaves all state untouched.
        if (this != videoRenderer.activeFrameRenderer || videoRenderer.output == null) {
            return;
        }
        // Long.MAX_VALUE marks the end of the stream, not a frame time.
        if (j == Long.MAX_VALUE) {
            videoRenderer.endOfStream = true;
            return;
        }
        try {
            FrameRenderHelper eventDispatcher = videoRenderer.frameReleaseHelper;
            videoRenderer.updateClockTime(j);
            VideoSizeInfo videoSize = videoRenderer.videoSize;
            VideoSizeInfo videoSize2 = VideoSizeInfo.UNKNOWN;
            // The size is reported only when it is known and differs from the last report, so a
            // run of same-sized frames reports once.
            if (!videoSize.equals(videoSize2) && !videoSize.equals(videoRenderer.reportedVideoSize)) {
                videoRenderer.reportedVideoSize = videoSize;
                eventDispatcher.onVideoSizeChanged(videoSize);
            }
            videoRenderer.decoderCounters.renderedOutputBufferCount++;
            FrameState frameState = videoRenderer.frameState;
            // z is true only on entry to state 3, so the first-frame notice below is posted once
            // per entry, and only when an output surface exists.
            boolean z = frameState.state != 3;
            frameState.state = 3;
            frameState.clock.getClass();
            frameState.lastRenderTimeUs = MathUtil.msToUs(SystemClock.elapsedRealtime());
            if (z) {
                Surface surface = videoRenderer.outputSurface;
                if (surface != null) {
                    Handler handler = eventDispatcher.handler;
                    if (handler != null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        handler.post(new FrameRenderRunnable(eventDispatcher, surface, elapsedRealtime));
                    }
                    videoRenderer.renderedFirstFrame = true;
                }
            }
            videoRenderer.onProcessedOutputBuffer(j);
        } catch (PlaybackError e) {
            videoRenderer.playbackException = e;
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        // Example: arg1 1 and arg2 -1 give 4294967296 | 4294967295 = 8589934591; masking arg2
        // keeps its sign bits out of the high word.
        int arg1 = msg.arg1;
        int arg2 = msg.arg2;
        int sdkInt = MathUtil.SDK_INT;
        // The presentation time is split across arg1 (high bits) and arg2 (low bits)
        renderFrame((arg1 & 0xffffffffL) << 32 | 0xffffffffL & arg2);
        return true;
    }
}
