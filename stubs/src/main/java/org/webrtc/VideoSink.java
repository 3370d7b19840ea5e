// Stands in for org.webrtc.VideoSink: something a video track delivers frames to (here, none).
package org.webrtc;

/** A place a video track shows in; no frames are delivered. */
public interface VideoSink {
}
