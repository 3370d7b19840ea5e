/*
 * Collects JSON messages for one CallManager, with kind picking the handler: kind 0 takes call
 * invites, kind 1 takes WebRTC signaling for the current call, and any other kind takes call
 * lifecycle events. Every branch reads the manager's shared callState and replaces it through
 * callState.j rather than mutating it, then returns the unit value. Signaling and join events
 * reach per-participant wrappers through getOrCreatePeer. A leave event removes the wrapper from
 * peerConnections and disposes its connection. Ended events and one-to-one leaves finish through
 * endCall.
 */
package unnamed;

import kotlin.Unit;
import android.util.Log;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class CallEventHandler implements FlowCollector<Object> {
    /**
     * Handler selector: 0 for invites, 1 for signaling, any other value for lifecycle events.
     */
    public final int kind;
    public final CallManager manager;

    public CallEventHandler(CallManager callManager, int kind) {
        this.kind = kind;
        this.manager = callManager;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int i = this.kind;
        Unit unit = q45.a;
        String sender = null;
        final CallManager callManager = this.manager;
        switch (i) {
            case 0: {
                JSONObject invite = (JSONObject) value;
                String callId = invite.optString("callId");
                yj4 callState = callManager.callState;
                // An invite while the status is anything but IDLE is declined with reason "busy",
                // and the current call state and ringing job are left as they are.
                if (((CallState) callState.getValue()).status != CallStatus.IDLE) {
                    callManager.signaling.declineCall(callId, "busy");
                } else {
                    String from = invite.optString("from");
                    // Group invites use groupId as the peer id, falling back to the sender because
                    // that is optString's default; one-to-one invites use the sender. Example:
                    // {from:"ann", isGroup:true} with no groupId gives peerId "ann".
                    String peerId = invite.optBoolean("isGroup") ? invite.optString("groupId", from) : from;
                    // The display name comes from invoking contactNames with the raw sender, not
                    // with the group id.
                    String displayName = (String) callManager.contactNames.invoke(from);
                    boolean isGroup = invite.optBoolean("isGroup");
                    // The video flag comes from comparing the type field with "video" through
                    // v32.m.
                    boolean video = v32.m(invite.optString("type"), "video");
                    // The state moves to RINGING for this call id before the timeout job is
                    // launched, so the job starts with the new call already in place.
                    callState.j(null, new CallState(CallStatus.RINGING, callId, peerId, displayName, isGroup, video, true, false, true, 15488));
                    // Any earlier ringingJob is cancelled before the field is pointed at the
                    // new CallTimeoutWorker job.
                    Job ringingJob = callManager.ringingJob;
                    if (ringingJob != null) {
                        ringingJob.cancel(null);
                    }
                    // The new job is kept in ringingJob so the next accepted invite can cancel it
                    // before launching its own.
                    callManager.ringingJob = CoroutineLauncher.launch(callManager.scope, null, new CallTimeoutWorker(callManager, null, 5), 3);
                }
                return unit;
            }
            case 1: {
                JSONObject signal = (JSONObject) value;
                // A signal is handled only when its callId matches the current call's id through
                // v32.m; signals for any other call are dropped without touching peers.
                if (v32.m(signal.optString("callId"), ((CallState) callManager.callState.getValue()).callId)) {
                    String from = signal.optString("from");
                    if (!hl4.F0(from)) {
                        sender = from;
                    }
                    // A sender rejected by hl4.F0 leaves sender null, and the whole signal is
                    // ignored.
                    if (sender != null) {
                        String signalKind = signal.optString("kind");
                        JSONObject payload = signal.optJSONObject("payload");
                        if (payload != null) {
                            // The sender's wrapper comes from getOrCreatePeer with true;
                            // call:joined passes false instead.
                            PeerConnectionWrapper peer = callManager.getOrCreatePeer(sender, true);
                            PeerConnection peerConnection = peer.connection;
                            // Without a connection on the wrapper, every signal kind, renegotiate
                            // included, is dropped.
                            if (peerConnection != null) {
                                switch (signalKind) {
                                    case "answer": {
                                        // The answer is applied as the remote description with a
                                        // null follow-up for the observer, unlike the offer path
                                        // below.
                                        SessionDescription answer = new SessionDescription(SessionDescription.Type.ANSWER, payload.optString("sdp"));
                                        if (peerConnection != null) {
                                            peerConnection.setRemoteDescription(new SdpObserverImpl(peer, peerConnection, null), answer);
                                        }
                                        break;
                                    }
                                    case "offer": {
                                        // A collision exists when this side is itself making an
                                        // offer or its signaling state is not STABLE. An impolite
                                        // peer keeps its own offer and ignores the incoming one; a
                                        // polite peer goes on and applies the incoming offer.
                                        boolean offerCollision = peer.makingOffer || peerConnection.signalingState() != PeerConnection.SignalingState.STABLE;
                                        if (!peer.polite && offerCollision) {
                                            Log.d("PeerLink", "Столкновение предложений с " + peer.peerName + " — своё оставляю");
                                            break;
                                        }
                                        SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, payload.optString("sdp"));
                                        // This peer's ComputeTask is handed to the observer along
                                        // with the offer, where the answer path passes null.
                                        ComputeTask onOfferSet = new ComputeTask(peer, 15);
                                        if (peerConnection != null) {
                                            peerConnection.setRemoteDescription(new SdpObserverImpl(peer, peerConnection, onOfferSet), offer);
                                        }
                                        break;
                                    }
                                    case "candidate": {
                                        IceCandidate iceCandidate = new IceCandidate(payload.optString("sdpMid"), payload.optInt("sdpMLineIndex"), payload.optString("candidate"));
                                        // Candidates that arrive before any remote description is
                                        // set are queued in pendingCandidates, since WebRTC
                                        // rejects a candidate without one; later ones go straight
                                        // to addIceCandidate.
                                        if (peerConnection.getRemoteDescription() == null) {
                                            peer.pendingCandidates.add(iceCandidate);
                                        } else {
                                            peerConnection.addIceCandidate(iceCandidate);
                                        }
                                        break;
                                    }
                                    case "renegotiate":
                                        peer.renegotiate();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                JSONObject event = (JSONObject) value;
                yj4 callState = callManager.callState;
                String callId = event.optString("callId");
                String eventName = event.optString("event");
                // HANGUP is the default reason. It is kept for unknown or missing reasons, for
                // "hangup", and for the call:left path.
                EndReason endReason = EndReason.HANGUP;
                if (v32.m(eventName, "call:ended")) {
                    // An ended event applies when hl4.F0 accepts its call id or the id equals the
                    // current call's; otherwise it is ignored.
                    if (hl4.F0(callId) || callId.equals(((CallState) callState.getValue()).callId)) {
                        CallState callInfo = (CallState) callState.getValue();
                        String reason = event.optString("reason");
                        boolean incoming = callInfo.incoming;
                        // Both flags are read from the state before endCall runs, because they
                        // decide the reason below.
                        boolean active = callInfo.status == CallStatus.ACTIVE;
                        if (reason != null) {
                            // Each case checks the exact string with equals after the hash match,
                            // so another string with the same hash keeps HANGUP.
                            switch (reason.hashCode()) {
                                case -1548612125:
                                    if (reason.equals("offline")) {
                                        endReason = EndReason.OFFLINE;
                                    }
                                    break;
                                case -1313911455:
                                    // A timeout counts as TIMEOUT only before the call is ACTIVE;
                                    // a timeout on an active call ends it as HANGUP.
                                    if (reason.equals("timeout") && !active) {
                                        endReason = EndReason.TIMEOUT;
                                    }
                                    break;
                                case -1281977283:
                                    if (reason.equals("failed")) {
                                        endReason = EndReason.FAILED;
                                    }
                                    break;
                                case -1224574323:
                                    reason.equals("hangup");
                                    break;
                                case 3035641:
                                    if (reason.equals("busy")) {
                                        endReason = EndReason.BUSY;
                                    }
                                    break;
                                case 476588369:
                                    if (reason.equals("cancelled")) {
                                        // The same "cancelled" reason means MISSED for an incoming
                                        // call and CANCELLED for an outgoing one.
                                        endReason = incoming ? EndReason.MISSED : EndReason.CANCELLED;
                                    }
                                    break;
                                case 568196142:
                                    if (reason.equals("declined")) {
                                        endReason = EndReason.DECLINED;
                                    }
                                    break;
                                case 852634220:
                                    if (reason.equals("answered_elsewhere")) {
                                        endReason = EndReason.ELSEWHERE;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        callManager.endCall(endReason, false);
                    }
                } else if (v32.m(callId, ((CallState) callState.getValue()).callId) && eventName != null) {
                    switch (eventName.hashCode()) {
                        case -1717231028: {
                            if (eventName.equals("call:media-state")) {
                                String username = event.optString("username");
                                CallState callInfo = (CallState) callState.getValue();
                                Iterable participants = ((CallState) callState.getValue()).participants;
                                // The participant list is rebuilt into a new list and the state is
                                // replaced by a copy, rather than the participant objects being
                                // edited in place.
                                ArrayList updated = new ArrayList(di0.n0(participants, 10));
                                for (PairHolder participant : (Iterable<PairHolder>) participants) {
                                    if (participant.userId.equals(username)) {
                                        // The matching participant is copied with audio defaulting
                                        // to true and video to false when the event omits them.
                                        // Example: {username:"bob", audio:false} leaves bob with
                                        // audio false and video false; every other participant is
                                        // kept unchanged.
                                        participant = PairHolder.copy(participant, event.optBoolean("audio", true), event.optBoolean("video", false), false, null, 51);
                                    }
                                    updated.add(participant);
                                }
                                callState.j(null, CallState.copy(callInfo, null, null, false, false, false, false, null, updated, null, null, 14335));
                            }
                            break;
                        }
                        case -1080474717: {
                            if (eventName.equals("call:left")) {
                                String username = event.optString("username");
                                // The wrapper is removed from peerConnections before disposal, so
                                // it is gone from the map even when dispose throws.
                                PeerConnectionWrapper peer = (PeerConnectionWrapper) callManager.peerConnections.remove(username);
                                if (peer != null) {
                                    try {
                                        PeerConnection peerConnection = peer.connection;
                                        if (peerConnection != null) {
                                            peerConnection.dispose();
                                        }
                                    } catch (Throwable ignored) {
                                        // a failed disposal does not stop the participant from being removed
                                    }
                                }
                                CallState callInfo = (CallState) callState.getValue();
                                Iterable participants = ((CallState) callState.getValue()).participants;
                                // Every participant with this username is filtered out; if none
                                // matches, the state is still rewritten with an equal list.
                                ArrayList remaining = new ArrayList();
                                for (Object participant : participants) {
                                    if (!((PairHolder) participant).userId.equals(username)) {
                                        remaining.add(participant);
                                    }
                                }
                                callState.j(null, CallState.copy(callInfo, null, null, false, false, false, false, null, remaining, null, null, 14335));
                                // A participant leaving a one-to-one call ends the call with
                                // HANGUP.
                                if (!((CallState) callState.getValue()).isGroup) {
                                    callManager.endCall(endReason, false);
                                }
                            }
                            break;
                        }
                        case 997946341: {
                            if (eventName.equals("call:joined")) {
                                String username = event.optString("username");
                                // A joined user accepted by hl4.F0 gets a wrapper, an offer and a
                                // renegotiation, in that order, and only after those calls is the
                                // call marked active.
                                if (!hl4.F0(username)) {
                                    PeerConnectionWrapper peer = callManager.getOrCreatePeer(username, false);
                                    peer.createOffer();
                                    peer.renegotiate();
                                    callManager.markCallActive();
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return unit;
            }
        }
    }
}
