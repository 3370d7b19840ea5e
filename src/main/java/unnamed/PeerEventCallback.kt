package unnamed

import android.util.Log
import kotlinx.coroutines.launch
import org.webrtc.PeerConnection
import org.webrtc.VideoTrack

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
