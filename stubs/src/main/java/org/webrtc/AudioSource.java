// Stands in for org.webrtc.AudioSource: a microphone source that carries no samples.
package org.webrtc;

/** A microphone source made with its constraints. */
public class AudioSource extends MediaSource {
    public final MediaConstraints constraints;

    public AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }
}
