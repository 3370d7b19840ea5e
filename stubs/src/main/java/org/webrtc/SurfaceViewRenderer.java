// Stands in for org.webrtc.SurfaceViewRenderer: a view that would show a video track; it carries no frames.
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

/** A video view; it keeps its EGL context and mirroring, and draws nothing. */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private EglBase.Context sharedContext;
    private RendererCommon.RendererEvents events;
    private boolean mirror;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.sharedContext = sharedContext;
        this.events = rendererEvents;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirrored() {
        return mirror;
    }

    public boolean isInitialized() {
        return sharedContext != null;
    }

    public void release() {
        sharedContext = null;
        events = null;
    }
}
