package unnamed;

import android.view.Surface;

/** Stands in for media3's MediaCodecVideoRenderer: a video output is a device, so this only keeps its state. */
public class VideoRenderer {
    public FrameRenderHandler activeFrameRenderer;
    public Object output;
    public Surface outputSurface;
    public boolean endOfStream;
    public boolean renderedFirstFrame;
    public FrameRenderHelper frameReleaseHelper = new FrameRenderHelper(null);
    public VideoSizeInfo videoSize = VideoSizeInfo.UNKNOWN;
    public VideoSizeInfo reportedVideoSize;
    public final Counters decoderCounters = new Counters();
    public final FrameState frameState = new FrameState();
    public PlaybackError playbackException;
    public long lastPresentationTimeUs;
    public long processedOutputBuffers;

    public void updateClockTime(long presentationTimeUs) {
        lastPresentationTimeUs = presentationTimeUs;
    }

    public void onProcessedOutputBuffer(long presentationTimeUs) throws PlaybackError {
        processedOutputBuffers++;
    }

    /** Stands in for media3's DecoderCounters. */
    public static final class Counters {
        public int renderedOutputBufferCount;
    }
}
