// Stands in for org.webrtc.VideoEncoderFactory.
package org.webrtc;

/** Makes video encoders; none are needed when no frames are carried. */
public interface VideoEncoderFactory {
}
