package unnamed;

import org.webrtc.VideoTrack;

/** One remote participant of a call: who it is, its microphone and camera, and its video track once one arrives. */
public final class PairHolder {
    public final String userId;
    public final String name;
    public final boolean microphoneEnabled;
    public final boolean videoEnabled;
    public final boolean connected;
    public final VideoTrack videoTrack;

    public PairHolder(String userId, String name, boolean microphoneEnabled, boolean videoEnabled, boolean connected, VideoTrack videoTrack) {
        this.userId = userId;
        this.name = name;
        this.microphoneEnabled = microphoneEnabled;
        this.videoEnabled = videoEnabled;
        this.connected = connected;
        this.videoTrack = videoTrack;
    }

    /** A copy; each set bit of {@code mask} (2 microphone, 3 video, 4 connected, 5 track) keeps the old value instead. */
    public static PairHolder copy(PairHolder p, boolean microphoneEnabled, boolean videoEnabled, boolean connected, VideoTrack videoTrack, int mask) {
        return new PairHolder(p.userId, p.name,
                (mask & 4) != 0 ? p.microphoneEnabled : microphoneEnabled,
                (mask & 8) != 0 ? p.videoEnabled : videoEnabled,
                (mask & 16) != 0 ? p.connected : connected,
                (mask & 32) != 0 ? p.videoTrack : videoTrack);
    }
}
