package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Launched after MainActivity sends sync_pending on resume: when the server has not acknowledged
 * it within [ACK_TIMEOUT_MS] (the [acknowledged] flag its AckCallback sets), the socket connects
 * again.
 */
class SyncCoroutine(
    private val acknowledged: AtomicBoolean,
    private val socketManager: SocketManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(ACK_TIMEOUT_MS)
        if (!acknowledged.get()) {
            Log.d("SocketManager", "sync_pending не подтверждён — переподключаюсь")
            socketManager.reconnect()
        }
    }

    private companion object {
        const val ACK_TIMEOUT_MS = 5_000L
    }
}
