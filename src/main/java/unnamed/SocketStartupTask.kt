package unnamed

import android.util.Log

import ru.alrotix.qky_bt.service.ChatService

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
                service.startSocketManager(false)
            } catch (e: Exception) {
                Log.e("ChatService", "SocketManager startup error: ${e.message}")
            }
        }
        else -> {
            val holder = ValueHolder()
            // The holder starts at IDLE before any call state is collected.
            holder.value = CallState.IDLE
            service.callManager.callStateFlow.flow.collect(CallStateCollector(1, holder, service))
        }
    }
}
