// Stands in for org.webrtc.EglRenderer (renders frames with EGL); this one carries no frames.
package org.webrtc;

/** A renderer with nothing to draw; {@code c} is the library's release step. */
public class EglRenderer {
    public static void c(EglRenderer renderer) {
    }
}
