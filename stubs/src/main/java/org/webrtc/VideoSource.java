// Stands in for org.webrtc.VideoSource: a video source whose capturer observer records whether capture runs.
package org.webrtc;

/** A video source fed by a capturer; it keeps whether capture is running. */
public class VideoSource extends MediaSource {
    public final boolean isScreencast;
    private boolean capturing;

    public VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return new CapturerObserver() {
            @Override
            public void onCapturerStarted(boolean success) {
                capturing = success;
            }

            @Override
            public void onCapturerStopped() {
                capturing = false;
            }
        };
    }

    public boolean isCapturing() {
        return capturing;
    }
}
