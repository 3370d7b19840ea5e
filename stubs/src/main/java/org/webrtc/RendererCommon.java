// Stands in for org.webrtc.RendererCommon: what renderers share.
package org.webrtc;

/** Renderer events. */
public class RendererCommon {
    /** Told about the frames a renderer shows (none here). */
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
