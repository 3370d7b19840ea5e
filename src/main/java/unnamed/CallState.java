package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The state of the current call as the call screen shows it. In the constructor and in
 * {@link #copy} each set bit of {@code mask} takes the field's default (constructor) or keeps the
 * old value (copy) instead of the argument: bit 0 status, 1 callId, 2 peerId, 3 displayName,
 * 4 isGroup, 5 video, 6 incoming, 7 microphoneEnabled, 8 cameraEnabled, 9 speakerEnabled,
 * 10 connectedAt, 11 participants, 12 quality, 13 notice.
 */
public final class CallState {
    public final CallStatus status;
    public final String callId;
    public final String peerId;
    public final String displayName;
    public final boolean isGroup;
    public final boolean video;
    public final boolean incoming;
    public final boolean microphoneEnabled;
    public final boolean cameraEnabled;
    public final boolean speakerEnabled;
    public final Long connectedAt;
    public final List participants;
    public final ConnectionQuality quality;
    public final String notice;

    private CallState(CallStatus status, String callId, String peerId, String displayName, boolean isGroup, boolean video,
            boolean incoming, boolean microphoneEnabled, boolean cameraEnabled, boolean speakerEnabled, Long connectedAt,
            List participants, ConnectionQuality quality, String notice) {
        this.status = status;
        this.callId = callId;
        this.peerId = peerId;
        this.displayName = displayName;
        this.isGroup = isGroup;
        this.video = video;
        this.incoming = incoming;
        this.microphoneEnabled = microphoneEnabled;
        this.cameraEnabled = cameraEnabled;
        this.speakerEnabled = speakerEnabled;
        this.connectedAt = connectedAt;
        this.participants = participants;
        this.quality = quality;
        this.notice = notice;
    }

    /** A new call state; the microphone starts on, the rest empty or off. */
    public CallState(CallStatus status, String callId, String peerId, String displayName, boolean isGroup, boolean video,
            boolean incoming, boolean cameraEnabled, boolean speakerEnabled, int mask) {
        this((mask & 1) != 0 ? CallStatus.IDLE : status,
                (mask & 2) != 0 ? null : callId,
                (mask & 4) != 0 ? null : peerId,
                (mask & 8) != 0 ? null : displayName,
                (mask & 16) == 0 && isGroup,
                (mask & 32) == 0 && video,
                (mask & 64) == 0 && incoming,
                true,
                (mask & 256) == 0 && cameraEnabled,
                (mask & 512) == 0 && speakerEnabled,
                null, Collections.emptyList(), ConnectionQuality.UNKNOWN, null);
    }

    /** The idle state. */
    public CallState() {
        this(null, null, null, null, false, false, false, false, false, 16383);
    }

    public static CallState copy(CallState s, CallStatus status, String callId, boolean video, boolean microphoneEnabled,
            boolean cameraEnabled, boolean speakerEnabled, Long connectedAt, List participants, ConnectionQuality quality,
            String notice, int mask) {
        return new CallState(
                (mask & 1) != 0 ? s.status : status,
                (mask & 2) != 0 ? s.callId : callId,
                s.peerId, s.displayName, s.isGroup,
                (mask & 32) != 0 ? s.video : video,
                s.incoming,
                (mask & 128) != 0 ? s.microphoneEnabled : microphoneEnabled,
                (mask & 256) != 0 ? s.cameraEnabled : cameraEnabled,
                (mask & 512) != 0 ? s.speakerEnabled : speakerEnabled,
                (mask & 1024) != 0 ? s.connectedAt : connectedAt,
                (mask & 2048) != 0 ? s.participants : participants,
                (mask & 4096) != 0 ? s.quality : quality,
                (mask & 8192) != 0 ? s.notice : notice);
    }

}
