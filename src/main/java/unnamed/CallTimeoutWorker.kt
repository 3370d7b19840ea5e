/*
 * Runs one call-related coroutine for a CallManager, picked by the mode fixed at construction. The
 * signaling modes pass each flow item to a CallEventHandler tagged with the same mode number. The
 * timer modes read callState again after their delay and act only if the status still matches. The
 * stats mode loops until cancelled and reports quality through setQuality, which launches a
 * ChatSuspendTask on the owner's scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport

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
                // The status is read after the delay, so a call that started a new state within
                // the 1.2 s is not reset.
                if ((flow.value as CallState).status == CallStatus.ENDED) {
                    flow.compareAndSetState(null, CallState())
                    owner.endReason.compareAndSetState(null, null)
                }
            }
            4 -> {
                do {
                    delay(4000L)
                    // Only the first peer connection is sampled; with no peers the round is
                    // skipped and the loop waits another 4 s.
                    val peer = ListUtils.firstOrNull(owner.peerConnections.values) as PeerConnectionWrapper?
                    if (peer != null) {
                        val pc: PeerConnection? = peer.connection
                        if (pc == null) {
                            setQuality(ConnectionQuality.UNKNOWN)
                        } else {
                            // setQuality runs from the stats callback, not from this coroutine.
                            pc.getStats { report -> setQuality(qualityOf(report)) }
                        }
                    }
                } while (true)
            }
            else -> {
                val flow = owner.callState
                delay(45000L)
                val status = (flow.value as CallState).status
                // A call answered or ended within the 45 s is left alone; an incoming one still
                // ringing ends as MISSED, an outgoing one as TIMEOUT.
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
        // Launching only on a change avoids starting a task every 4 s while quality holds steady.
        if ((owner.callState.value as CallState).quality != quality) {
            CoroutineLauncher.launch(owner.scope, null, ChatSuspendTask(owner, quality, null), 3)
        }
    }

    /** Poor when the selected candidate pair has not succeeded or its round trip exceeds 400 ms. */
    private fun qualityOf(report: RTCStatsReport): ConnectionQuality {
        // For example, a nominated pair in state succeeded with rtt 0.25 gives GOOD; rtt 0.5, a
        // missing rtt or any other state gives POOR; no nominated pair gives UNKNOWN.
        val pair = report.statsMap.values.firstOrNull { it.type == "candidate-pair" && it.members["nominated"] == true }
            ?: return ConnectionQuality.UNKNOWN
        val rtt = pair.members["currentRoundTripTime"] as Double?
        return if (pair.members["state"] == "succeeded" && rtt != null && rtt <= 0.4) ConnectionQuality.GOOD else ConnectionQuality.POOR
    }
}
