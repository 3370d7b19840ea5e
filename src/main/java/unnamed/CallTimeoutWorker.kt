package unnamed

import org.webrtc.PeerConnection

// mode 0–2 collect signaling flows; mode 3 resets an ended call after 1.2 s; mode 4 requests peer stats every 4 s;
// other modes end a call that is still dialing or ringing after 45 s
suspend fun callTimeoutWorker(
    mode: Int,
    owner: CallManager,
) {
    when (mode) {
        0 -> {
            ErrorReporter.collect(
                owner.signaling.statusEvents,
                CallEventHandler(owner, 0),
            )
        }
        1 -> {
            ErrorReporter.collect(
                owner.signaling.errorEvents,
                CallEventHandler(owner, 1),
            )
        }
        2 -> {
            ErrorReporter.collect(
                owner.signaling.endEvents,
                CallEventHandler(owner, 2),
            )
        }
        3 -> {
            val flow = owner.endReasonFlow
            delay(1200L)
            // Resets only if the call is still ENDED after 1.2 s; any other status by then is left
            // untouched.
            if ((flow.value as CallStateData).status == CallState.ENDED) {
                flow.updateState(null, CallStateData())
                owner.pendingCall.set(null)
            }
        }
        4 -> {
            // Runs until the coroutine is cancelled, checking only the first peer every 4 s.
            do {
                delay(4000L)
                val peer = ListUtils.firstOrNull(owner.peers.values) as PeerInfo?
                if (peer != null) {
                    val handler = QualityHandler(owner, 2)
                    val pc: PeerConnection? = peer.peerConnection
                    // Without a peer connection, quality is reported as UNKNOWN instead of
                    // requesting stats.
                    if (pc == null) {
                        handler.onResult(ConnectionQuality.UNKNOWN)
                    } else {
                        pc.getStats(PeerCallback(handler, 23))
                    }
                }
            } while (true)
        }
        else -> {
            val flow = owner.endReasonFlow
            delay(45000L)
            val status = (flow.value as CallStateData).status
            // An incoming call still ringing ends as MISSED, an outgoing one as TIMEOUT.
            if (status == CallState.DIALING || status == CallState.RINGING) {
                owner.endCall(
                    if ((flow.value as CallStateData).isIncoming) EndReason.MISSED else EndReason.TIMEOUT,
                    true,
                )
            }
        }
    }
}
