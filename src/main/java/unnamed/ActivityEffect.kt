package unnamed

import kotlin.coroutines.Continuation

import ru.alrotix.qky_bt.MainActivity
import ru.alrotix.qky_bt.service.ChatService

/**
 * MainActivity's effects. Kind 26 (keyed on the accept request and the call status) accepts the
 * ringing call that the incoming-call notification asked to accept. Kind 27 (keyed on the service
 * and the step) shows the main step once the service's socket has signed the user in.
 */
class ActivityEffect(
    private val first: Any?,
    private val second: Any?,
    private val state: ReadableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : SuspendFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind == 26) {
            val activity = first as MainActivity
            if (activity.acceptCall.value == true && (state.value as CallState).status == CallStatus.RINGING) {
                activity.acceptCall.value = false
                (second as CallManager).acceptCall()
            }
        } else {
            val service = first as ChatService? ?: return Unit
            @Suppress("UNCHECKED_CAST")
            val step = state as k13<AuthStep>
            if (step.value != AuthStep.MAIN && service.socketManager != null && service.getSocketManager().connectedState.value) {
                step.value = AuthStep.MAIN
            }
        }
        return Unit
    }
}
