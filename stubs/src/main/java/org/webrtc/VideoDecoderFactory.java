// Stands in for org.webrtc.VideoDecoderFactory.
package org.webrtc;

/** Makes video decoders; none are needed when no frames are carried. */
public interface VideoDecoderFactory {
}
