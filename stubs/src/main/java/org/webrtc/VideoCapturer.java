// Stands in for org.webrtc.VideoCapturer: a frame producer.
package org.webrtc;

import android.content.Context;

/** Produces video for a source's observer. */
public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}
