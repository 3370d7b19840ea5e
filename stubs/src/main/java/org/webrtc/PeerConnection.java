// Stands in for org.webrtc.PeerConnection (the native WebRTC peer connection). It makes offers and
// answers as SDP text from its tracks, follows the signaling states, gives its observer one host ICE
// candidate per media section, turns remote media sections into remote tracks, and counts as connected
// once both descriptions are set and a remote candidate has come. No media flows.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/** One peer connection of a factory. */
public class PeerConnection {
    /** Offer/answer state. */
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    /** ICE transport state. */
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    /** Overall connection state. */
    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    /** Told of the connection's changes, candidates and remote tracks. */
    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceCandidate(IceCandidate candidate);

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        void onRenegotiationNeeded();
    }

    /** A STUN or TURN server. */
    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        /** Builds an ICE server. */
        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    /** The configuration a connection is made with. */
    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private static final AtomicInteger PORTS = new AtomicInteger(50000);

    private final Observer observer;
    private final RTCConfiguration configuration;
    private final List<RtpSender> senders = new ArrayList<>();
    private final Map<String, MediaStreamTrack> remoteTracks = new HashMap<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final String iceUfrag = UUID.randomUUID().toString().substring(0, 8);
    private final long sessionId = Math.abs(UUID.randomUUID().getMostSignificantBits());
    private int sessionVersion = 1;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    public RTCConfiguration getConfiguration() {
        return configuration;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track, streamIds);
        senders.add(sender);
        observer.onRenegotiationNeeded();
        return sender;
    }

    public List<RtpSender> getSenders() {
        return new ArrayList<>(senders);
    }

    /**
     * Constraints are ignored and only one section per added track is offered, so with no tracks
     * the offer has no media sections; the library adds receive-only sections for offer-to-receive
     * constraints and reports its result on its own signaling thread.
     */
    public synchronized void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onCreateFailure("PeerConnection is closed");
            return;
        }
        StringBuilder sdp = header();
        int mid = 0;
        for (RtpSender sender : senders) {
            appendSection(sdp, sender.track().kind(), String.valueOf(mid++), "sendrecv", sender);
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp.toString()));
    }

    /** Answers each media section of the remote offer, sending a local track of its kind where one is left. */
    public synchronized void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            sdpObserver.onCreateFailure("createAnswer needs a remote offer, state is " + signalingState);
            return;
        }
        StringBuilder sdp = header();
        List<RtpSender> unused = new ArrayList<>(senders);
        for (String[] section : sections(remoteDescription.description)) {
            RtpSender sender = null;
            for (RtpSender candidate : unused) {
                if (candidate.track().kind().equals(section[0])) {
                    sender = candidate;
                    break;
                }
            }
            unused.remove(sender);
            boolean remoteSends = !"recvonly".equals(section[2]) && !"inactive".equals(section[2]);
            String direction = sender != null ? (remoteSends ? "sendrecv" : "sendonly") : (remoteSends ? "recvonly" : "inactive");
            appendSection(sdp, section[0], section[1], direction, sender);
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp.toString()));
    }

    /**
     * Callbacks run on the caller's thread before this returns, and one loopback host candidate
     * per media section is handed out at once, with ports counting up from 50000 across all
     * connections; the library gathers real candidates asynchronously.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        List<IceCandidate> gathered = new ArrayList<>();
        synchronized (this) {
            SignalingState next = nextState(description.type, true);
            if (next == null) {
                sdpObserver.onSetFailure("Cannot set local " + description.type.canonicalForm() + " in state " + signalingState);
                return;
            }
            localDescription = description;
            signalingState = next;
            int index = 0;
            for (String[] section : sections(description.description)) {
                gathered.add(new IceCandidate(section[1], index++,
                        "candidate:" + index + " 1 udp 2122260223 127.0.0.1 " + PORTS.getAndIncrement() + " typ host"));
            }
        }
        observer.onSignalingChange(signalingState);
        sdpObserver.onSetSuccess();
        for (IceCandidate candidate : gathered) {
            observer.onIceCandidate(candidate);
        }
        updateConnection();
    }

    /**
     * Each new remote track gets its own MediaStream holding just that track, even when several
     * sections name the same stream id, and a track id already seen is not reported again; the
     * library puts the tracks of one stream together.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        List<MediaStreamTrack> added = new ArrayList<>();
        List<String> addedStreams = new ArrayList<>();
        synchronized (this) {
            SignalingState next = nextState(description.type, false);
            if (next == null) {
                sdpObserver.onSetFailure("Cannot set remote " + description.type.canonicalForm() + " in state " + signalingState);
                return;
            }
            remoteDescription = description;
            signalingState = next;
            for (String[] section : sections(description.description)) {
                boolean remoteSends = "sendrecv".equals(section[2]) || "sendonly".equals(section[2]);
                if (!remoteSends || section[4] == null || remoteTracks.containsKey(section[4])) {
                    continue;
                }
                MediaStreamTrack track = MediaStreamTrack.VIDEO_TRACK_KIND.equals(section[0])
                        ? new VideoTrack(section[4], null)
                        : new AudioTrack(section[4], null);
                remoteTracks.put(section[4], track);
                added.add(track);
                addedStreams.add(section[3]);
            }
        }
        observer.onSignalingChange(signalingState);
        sdpObserver.onSetSuccess();
        for (int i = 0; i < added.size(); i++) {
            MediaStreamTrack track = added.get(i);
            MediaStream stream = new MediaStream(addedStreams.get(i));
            if (track instanceof VideoTrack) {
                stream.videoTracks.add((VideoTrack) track);
            } else {
                stream.audioTracks.add((AudioTrack) track);
            }
            observer.onAddTrack(new RtpReceiver(track), new MediaStream[]{stream});
        }
        updateConnection();
    }

    public synchronized SessionDescription getLocalDescription() {
        return localDescription;
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (this) {
            if (remoteDescription == null || signalingState == SignalingState.CLOSED) {
                return false;
            }
            remoteCandidates.add(candidate);
        }
        updateConnection();
        return true;
    }

    public synchronized SignalingState signalingState() {
        return signalingState;
    }

    public synchronized IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public synchronized PeerConnectionState connectionState() {
        return connectionState;
    }

    /** Starts ICE again: the next descriptions gather new candidates. */
    public void restartIce() {
        // Only clears the remote candidates and sets the ICE state to NEW without telling the
        // observer, leaving connectionState unchanged; the library only marks the next offer for
        // an ICE restart.
        synchronized (this) {
            iceConnectionState = IceConnectionState.NEW;
            remoteCandidates.clear();
        }
        observer.onRenegotiationNeeded();
    }

    /** Reports the selected candidate pair; the loopback pair has no round trip to speak of. */
    public void getStats(RTCStatsCollectorCallback callback) {
        // Reports a single candidate pair, CP1, with a zero round trip once connected, timestamped
        // in microseconds; the library reports transports, candidates, RTP streams and more.
        long now = System.currentTimeMillis() * 1000;
        Map<String, RTCStats> stats = new LinkedHashMap<>();
        Map<String, Object> pair = new LinkedHashMap<>();
        boolean connected;
        synchronized (this) {
            connected = connectionState == PeerConnectionState.CONNECTED;
        }
        pair.put("state", connected ? "succeeded" : "waiting");
        pair.put("nominated", connected);
        if (connected) {
            pair.put("currentRoundTripTime", 0.0);
        }
        stats.put("CP1", new RTCStats(now, "candidate-pair", "CP1", pair));
        callback.onStatsDelivered(new RTCStatsReport(now, stats));
    }

    public void close() {
        synchronized (this) {
            if (signalingState == SignalingState.CLOSED) {
                return;
            }
            signalingState = SignalingState.CLOSED;
            iceConnectionState = IceConnectionState.CLOSED;
            connectionState = PeerConnectionState.CLOSED;
        }
        observer.onSignalingChange(SignalingState.CLOSED);
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
        observer.onConnectionChange(PeerConnectionState.CLOSED);
    }

    public void dispose() {
        close();
    }

    private SignalingState nextState(SessionDescription.Type type, boolean local) {
        switch (type) {
            case OFFER:
                if (local) {
                    return signalingState == SignalingState.STABLE || signalingState == SignalingState.HAVE_LOCAL_OFFER
                            ? SignalingState.HAVE_LOCAL_OFFER : null;
                }
                // A remote offer while our own is out rolls ours back, as WebRTC's implicit rollback does.
                return signalingState == SignalingState.STABLE || signalingState == SignalingState.HAVE_REMOTE_OFFER
                        || signalingState == SignalingState.HAVE_LOCAL_OFFER ? SignalingState.HAVE_REMOTE_OFFER : null;
            // A provisional answer goes straight to STABLE here, where the library moves to
            // HAVE_LOCAL_PRANSWER or HAVE_REMOTE_PRANSWER and waits for the final answer.
            case ANSWER:
            case PRANSWER:
                if (local) {
                    return signalingState == SignalingState.HAVE_REMOTE_OFFER ? SignalingState.STABLE : null;
                }
                return signalingState == SignalingState.HAVE_LOCAL_OFFER ? SignalingState.STABLE : null;
            default:
                return signalingState == SignalingState.CLOSED ? null : SignalingState.STABLE;
        }
    }

    /**
     * ICE and the connection are declared CONNECTED with no connectivity checks, once signaling is
     * stable, both descriptions are set and at least one remote candidate has been added; the
     * library passes through CHECKING and CONNECTING and connects only when checks succeed.
     */
    private void updateConnection() {
        synchronized (this) {
            if (signalingState != SignalingState.STABLE || localDescription == null || remoteDescription == null
                    || remoteCandidates.isEmpty() || connectionState == PeerConnectionState.CONNECTED) {
                return;
            }
            iceConnectionState = IceConnectionState.CONNECTED;
            connectionState = PeerConnectionState.CONNECTED;
        }
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    private StringBuilder header() {
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n")
                .append("o=- ").append(sessionId).append(' ').append(sessionVersion++).append(" IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        return sdp;
    }

    private void appendSection(StringBuilder sdp, String kind, String mid, String direction, RtpSender sender) {
        boolean video = MediaStreamTrack.VIDEO_TRACK_KIND.equals(kind);
        sdp.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(video ? "96" : "111").append("\r\n")
                .append("c=IN IP4 0.0.0.0\r\n")
                .append("a=ice-ufrag:").append(iceUfrag).append("\r\n")
                .append("a=mid:").append(mid).append("\r\n")
                .append("a=").append(direction).append("\r\n");
        if (sender != null && !direction.equals("recvonly") && !direction.equals("inactive")) {
            String stream = sender.getStreams() == null || sender.getStreams().isEmpty() ? "-" : sender.getStreams().get(0);
            sdp.append("a=msid:").append(stream).append(' ').append(sender.track().id()).append("\r\n");
        }
        sdp.append(video ? "a=rtpmap:96 VP8/90000\r\n" : "a=rtpmap:111 opus/48000/2\r\n");
    }

    /** Media sections of an SDP text: kind, mid, direction, stream id and track id (the last two null without msid). */
    static List<String[]> sections(String sdp) {
        List<String[]> sections = new ArrayList<>();
        String[] current = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                current = new String[]{line.substring(2).split(" ")[0], String.valueOf(sections.size()), "sendrecv", null, null};
                sections.add(current);
            } else if (current != null && line.startsWith("a=mid:")) {
                current[1] = line.substring(6);
            } else if (current != null && (line.equals("a=sendrecv") || line.equals("a=sendonly")
                    || line.equals("a=recvonly") || line.equals("a=inactive"))) {
                current[2] = line.substring(2);
            } else if (current != null && line.startsWith("a=msid:")) {
                String[] parts = line.substring(7).split(" ");
                current[3] = parts[0];
                current[4] = parts.length > 1 ? parts[1] : parts[0];
            }
        }
        return sections;
    }
}
