// Stands in for org.webrtc.AudioTrack: an audio track that carries no samples.
package org.webrtc;

/** An audio track, local (with its source) or remote (source null). */
public class AudioTrack extends MediaStreamTrack {
    public final AudioSource source;

    public AudioTrack(String id, AudioSource source) {
        super(id, AUDIO_TRACK_KIND);
        this.source = source;
    }
}
