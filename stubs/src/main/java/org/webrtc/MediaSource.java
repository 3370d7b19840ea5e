// Stands in for org.webrtc.MediaSource: the base of audio and video sources.
package org.webrtc;

/** A media source; disposing it ends it. */
public class MediaSource {
    private boolean disposed;

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}
