package unnamed

import android.util.Log
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.SessionDescription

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
