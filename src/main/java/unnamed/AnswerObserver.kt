package unnamed

import org.json.JSONObject
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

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
