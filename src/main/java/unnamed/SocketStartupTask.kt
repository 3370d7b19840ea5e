package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

import ru.alrotix.qky_bt.service.ChatService

/** ChatService's startup job on its scope; [mode] as in [socketStartupTask]. */
class SocketStartupTask(
    private val service: ChatService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = socketStartupTask(mode, service)
}

// mode 0 starts the socket manager after a short delay; other modes follow call state changes
suspend fun socketStartupTask(
    mode: Int,
    service: ChatService,
) {
    when (mode) {
        0 -> {
            // Startup exceptions are logged here and not rethrown.
            try {
                delay(500L)
                service.connectForUser(false)
            } catch (e: Exception) {
                Log.e("ChatService", "SocketManager startup error: ${e.message}")
            }
        }
        else -> {
            val holder = hw3<Any?>()
            // The holder starts at IDLE before any call state is collected.
            holder.X = CallStatus.IDLE
            service.callManager.callStateFlow.collect(CallNotificationCollector(1, holder, service))
        }
    }
}
