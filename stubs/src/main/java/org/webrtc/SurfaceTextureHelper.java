// Stands in for org.webrtc.SurfaceTextureHelper: the capture thread's texture, with no texture behind it.
package org.webrtc;

/** Names the capture thread and its EGL context. */
public class SurfaceTextureHelper {
    public final String threadName;
    public final EglBase.Context sharedContext;

    private SurfaceTextureHelper(String threadName, EglBase.Context sharedContext) {
        this.threadName = threadName;
        this.sharedContext = sharedContext;
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName, sharedContext);
    }

    public void dispose() {
    }
}
