package unnamed

import android.util.Log
import kotlinx.coroutines.launch
import org.json.JSONObject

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
