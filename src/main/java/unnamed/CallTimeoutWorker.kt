package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule

// mode 0–2 collect signaling flows; mode 3 resets an ended call after 1.2 s; mode 4 requests peer stats every 4 s;
// other modes end a call that is still dialing or ringing after 45 s
class CallTimeoutWorker(
    private val owner: CallManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> owner.signaling.callInvites.collect(CallEventHandler(owner, 0))
            1 -> owner.signaling.callSignals.collect(CallEventHandler(owner, 1))
            2 -> owner.signaling.callEvents.collect(CallEventHandler(owner, 2))
            3 -> {
                val flow = owner.callState
                delay(1200L)
                // Resets only if the call is still ENDED after 1.2 s; any other status by then is left
                // untouched.
                if ((flow.value as CallState).status == CallStatus.ENDED) {
                    flow.compareAndSetState(null, CallState())
                    owner.endReason.compareAndSetState(null, null)
                }
            }
            4 -> {
                // Runs until the coroutine is cancelled, checking only the first peer every 4 s.
                do {
                    delay(4000L)
                    val peer = ListUtils.firstOrNull(owner.peerConnections.values) as PeerConnectionWrapper?
                    if (peer != null) {
                        val pc: PeerConnection? = peer.connection
                        // Without a peer connection, quality is reported as UNKNOWN instead of
                        // requesting stats.
                        if (pc == null) {
                            setQuality(ConnectionQuality.UNKNOWN)
                        } else {
                            pc.getStats { report -> setQuality(qualityOf(report)) }
                        }
                    }
                } while (true)
            }
            else -> {
                val flow = owner.callState
                delay(45000L)
                val status = (flow.value as CallState).status
                // An incoming call still ringing ends as MISSED, an outgoing one as TIMEOUT.
                if (status == CallStatus.DIALING || status == CallStatus.RINGING) {
                    owner.endCall(
                        if ((flow.value as CallState).incoming) EndReason.MISSED else EndReason.TIMEOUT,
                        true,
                    )
                }
            }
        }
    }

    private fun setQuality(quality: ConnectionQuality) {
        if ((owner.callState.value as CallState).quality != quality) {
            CoroutineLauncher.launch(owner.scope, null, ChatSuspendTask(owner, quality, null), 3)
        }
    }

    /** Poor when the selected candidate pair has not succeeded or its round trip exceeds 400 ms. */
    private fun qualityOf(report: RTCStatsReport): ConnectionQuality {
        val pair = report.statsMap.values.firstOrNull { it.type == "candidate-pair" && it.members["nominated"] == true }
            ?: return ConnectionQuality.UNKNOWN
        val rtt = pair.members["currentRoundTripTime"] as Double?
        return if (pair.members["state"] == "succeeded" && rtt != null && rtt <= 0.4) ConnectionQuality.GOOD else ConnectionQuality.POOR
    }
}

/**
 * One remote peer of a call: its WebRTC connection with the local tracks, the roles of perfect
 * negotiation ([polite] applies a colliding offer, the other side keeps its own) and the candidates
 * that came before the remote description. Offers, answers and candidates go out through [onSignal].
 */
class PeerConnectionWrapper(
    private val media: WebRtcMediaManager,
    @JvmField val peerName: String,
    private val iceServers: List<*>,
    isInitiator: Boolean,
    private val onSignal: Function2<Any?, Any?, Any?>,
    private val onStateChange: PeerEventCallback,
    private val onTrack: PeerEventCallback,
) : PeerConnection.Observer {
    @JvmField var connection: PeerConnection? = null
    @JvmField var makingOffer = false
    @JvmField val polite = isInitiator
    @JvmField val pendingCandidates = mutableListOf<IceCandidate>()

    /** Makes the connection and adds the microphone and, when open, the camera track. */
    fun start() {
        val servers = iceServers.filterIsInstance<PeerConnection.IceServer>()
        val pc = media.peerConnectionFactory.createPeerConnection(PeerConnection.RTCConfiguration(servers), this)
        connection = pc
        media.audioTrack?.let { pc.addTrack(it, listOf(STREAM_ID)) }
        media.videoTrack?.let { pc.addTrack(it, listOf(STREAM_ID)) }
    }

    /** Closes the connection; [restart] makes a new one. */
    fun close() {
        val pc = connection ?: return
        connection = null
        pendingCandidates.clear()
        makingOffer = false
        try {
            pc.dispose()
        } catch (_: Throwable) {
        }
    }

    /** A fresh connection with the current tracks, offered to the peer. */
    fun restart() {
        start()
        createOffer()
    }

    fun createOffer() {
        val pc = connection ?: return
        makingOffer = true
        pc.createOffer(object : SdpAdapter("offer") {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                pc.setLocalDescription(object : SdpAdapter("local offer") {
                    override fun onSetSuccess() {
                        makingOffer = false
                        sendSignal("offer", JSONObject().put("type", "offer").put("sdp", sessionDescription.description))
                    }

                    override fun onSetFailure(error: String) {
                        makingOffer = false
                        super.onSetFailure(error)
                    }
                }, sessionDescription)
            }

            override fun onCreateFailure(error: String) {
                makingOffer = false
                super.onCreateFailure(error)
            }
        }, MediaConstraints())
    }

    /** Offers again when the connection is stable and no offer of ours is under way. */
    fun renegotiate() {
        val pc = connection ?: return
        if (!makingOffer && pc.signalingState() == PeerConnection.SignalingState.STABLE) {
            createOffer()
        }
    }

    fun sendSignal(kind: String, payload: JSONObject) {
        onSignal.invoke(kind, payload)
    }

    override fun onSignalingChange(newState: PeerConnection.SignalingState) {
        Log.d("PeerLink", "$peerName: signaling $newState")
    }

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
        Log.d("PeerLink", "$peerName: ICE $newState")
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
        onStateChange.invoke(newState)
    }

    override fun onIceCandidate(candidate: IceCandidate) {
        sendSignal(
            "candidate",
            JSONObject().put("sdpMid", candidate.sdpMid).put("sdpMLineIndex", candidate.sdpMLineIndex).put("candidate", candidate.sdp),
        )
    }

    override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<MediaStream>) {
        onTrack.invoke(receiver.track())
    }

    override fun onRenegotiationNeeded() {
    }

    private companion object {
        const val STREAM_ID = "qky_stream"
    }
}

/** Logs what failed in an offer/answer step; subclasses handle the successes they wait for. */
open class SdpAdapter(private val step: String) : SdpObserver {
    override fun onCreateSuccess(sessionDescription: SessionDescription) {
    }

    override fun onSetSuccess() {
    }

    override fun onCreateFailure(error: String) {
        Log.e("PeerLink", "Creating $step failed: $error")
    }

    override fun onSetFailure(error: String) {
        Log.e("PeerLink", "Setting $step failed: $error")
    }
}

/**
 * Applies a remote description for [peer]: once set, the candidates that came before it are added,
 * then [onSet] runs (it answers an offer, for one).
 */
class SdpObserverImpl(
    private val peer: PeerConnectionWrapper,
    private val pc: PeerConnection,
    private val onSet: Function0<Any?>?,
) : SdpAdapter("remote description") {
    override fun onSetSuccess() {
        for (candidate in peer.pendingCandidates) pc.addIceCandidate(candidate)
        peer.pendingCandidates.clear()
        onSet?.invoke()
    }
}

/** Sets the answer [pc] created as its local description and sends it to the peer of [session]. */
class AnswerObserver(
    private val pc: PeerConnection,
    private val session: PeerConnectionWrapper,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SdpAdapter("answer") {
    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        pc.setLocalDescription(object : SdpAdapter("local answer") {
            override fun onSetSuccess() {
                session.sendSignal("answer", JSONObject().put("type", "answer").put("sdp", sessionDescription.description))
            }
        }, sessionDescription)
    }
}

/**
 * What a peer connection reports about [peerId]: kind 0 its connection state (connected marks the
 * participant and makes the call active; a failed link ends a one-to-one call), kind 1 a remote
 * track (a video track goes onto the peer's participant).
 */
class PeerEventCallback(
    private val manager: CallManager,
    private val peerId: String,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind != 0) {
            if (value is VideoTrack) {
                CoroutineLauncher.launch(manager.scope, null, SuspendTask(manager, peerId, value, null, 0), 3)
            }
            return
        }
        val state = value as PeerConnection.PeerConnectionState
        Log.d("PeerLink", "$peerId: connection $state")
        // A peer already removed (left, or the call ended) no longer counts.
        if (manager.peerConnections[peerId] == null) return
        val current = manager.callState.value as CallState
        when (state) {
            PeerConnection.PeerConnectionState.CONNECTED -> {
                val participants = current.participants.map {
                    val participant = it as PairHolder
                    if (participant.userId == peerId) PairHolder.copy(participant, false, false, true, null, 47) else participant
                }
                manager.callState.compareAndSetState(
                    null,
                    CallState.copy(current, null, null, false, false, false, false, null, participants, null, null, 14335),
                )
                manager.markCallActive()
            }
            PeerConnection.PeerConnectionState.FAILED -> if (!current.isGroup) manager.endCall(EndReason.FAILED, true)
            else -> {}
        }
    }
}

/**
 * The server's reply to a call request. Kind 0 answers call:accept and is handed to the call's
 * setup (ICE servers, peers already in the call). Kind 1 answers call:invite: its callId names the
 * call, which rings out until answered or timed out; anything but status "ok" ends the call.
 */
class CallAckCallback(private val manager: CallManager, private val kind: Int) : to1 {
    override fun f(p1: Any?): Any? {
        handleResult(p1 as JSONObject?)
        return kotlin.Unit
    }

    fun handleResult(reply: JSONObject?) {
        if (kind == 0) {
            CoroutineLauncher.launch(manager.scope, null, ChatSuspendTask(reply, manager, null, 0), 3)
            return
        }
        if (reply != null && reply.optString("status") == "ok") {
            val state = manager.callState.value as CallState
            if (state.status != CallStatus.DIALING) return
            manager.callState.compareAndSetState(
                null,
                CallState.copy(state, null, reply.optString("callId"), false, false, false, false, null, null, null, null, 16381),
            )
            manager.ringingJob?.cancel(null)
            manager.ringingJob = manager.scope.launch(block = CallTimeoutWorker(manager, null, 5))
            return
        }
        val code = reply?.optString("code")
        val message = reply?.optString("message")
        Log.w("Звонки", "Звонок не начат: $code $message")
        manager.endCall(if (code == "OFFLINE") EndReason.OFFLINE else EndReason.FAILED, false)
    }
}

/** Turns the server's ICE server list ({urls, username, credential}) into WebRTC's. */
object IceServerParser {
    @JvmStatic
    fun parse(servers: org.json.JSONArray?): List<PeerConnection.IceServer> {
        if (servers == null) return emptyList()
        val result = ArrayList<PeerConnection.IceServer>()
        for (i in 0 until servers.length()) {
            val server = servers.optJSONObject(i) ?: continue
            val urls = server.optJSONArray("urls")?.let { list -> (0 until list.length()).map { list.getString(it) } }
                ?: listOfNotNull(server.optString("urls").ifEmpty { server.optString("url").ifEmpty { null } })
            if (urls.isEmpty()) continue
            result.add(
                PeerConnection.IceServer.builder(urls)
                    .setUsername(server.optString("username"))
                    .setPassword(server.optString("credential"))
                    .createIceServer(),
            )
        }
        return result
    }
}

/** Reports microphone failures of the audio device through [WebRtcMediaManager.logAudioFailure]. */
class AudioErrorCallback(private val manager: WebRtcMediaManager) : JavaAudioDeviceModule.AudioRecordErrorCallback {
    override fun onWebRtcAudioRecordInitError(errorMessage: String) {
        WebRtcMediaManager.logAudioFailure(manager, "init", errorMessage)
    }

    override fun onWebRtcAudioRecordStartError(errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode, errorMessage: String) {
        WebRtcMediaManager.logAudioFailure(manager, "start " + errorCode, errorMessage)
    }

    override fun onWebRtcAudioRecordError(errorMessage: String) {
        WebRtcMediaManager.logAudioFailure(manager, "record", errorMessage)
    }
}

/**
 * Back on the call screen: an incoming call still ringing is declined, a call under way is ended
 * (hung up once active, cancelled before), and an ended call is left to close by itself.
 */
class CallBackHandler(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val manager: CallManager,
    private val callState: ReadableState<*>,
) : Callback0 {
    override fun invoke(): Any? {
        val state = callState.value as CallState
        when {
            state.status == CallStatus.ENDED || state.status == CallStatus.IDLE -> {}
            state.status == CallStatus.RINGING && state.incoming -> manager.declineCall()
            else -> manager.endCall(if (state.status == CallStatus.ACTIVE) EndReason.HANGUP else EndReason.CANCELLED, true)
        }
        return kotlin.Unit
    }
}
