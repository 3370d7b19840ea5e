// Stands in for org.webrtc.RtpReceiver: receives one remote track.
package org.webrtc;

/** The receiving side of one media section. */
public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
