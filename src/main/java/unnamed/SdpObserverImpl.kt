package unnamed

import org.webrtc.PeerConnection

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
