package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.Continuation

import ru.alrotix.qky_bt.service.ChatService

/**
 * A session job launched on the service scope for [message] (the user id). [mode] 0 and 1 collect
 * the socket manager's error texts and sign-in state into [ChatServiceCallback]; other modes wait
 * a second and check the id with the server unless the socket has connected meanwhile.
 */
class ChatSessionJob(
    private val service: ChatService,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = chatSessionJob(mode, service, message)
}

// mode 0 and 1 collect socket manager flows for the message; other modes wait a second and hand the message to the socket manager
suspend fun chatSessionJob(
    mode: Int,
    service: ChatService,
    message: String,
) {
    when (mode) {
        0 -> {
            service.getSocketManager().errors.receiveAsFlow().collect(ChatServiceCallback(service, message, 0))
        }
        1 -> {
            service.getSocketManager().connectedState.collect(ChatServiceCallback(service, message, 1))
        }
        else -> {
            // The delay is cancellable, so cancelling the job within this second means the message
            // is never processed.
            delay(1000L)
            // A socket that has connected meanwhile had the id checked by its connect handler.
            val socket = service.getSocketManager()
            if (!socket.checkedState.value) socket.checkId(CoroutineLauncher.userKey(message))
        }
    }
}
