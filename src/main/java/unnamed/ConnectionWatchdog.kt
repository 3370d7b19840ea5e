/*
 * Waits eight seconds after a sync or heartbeat, then reconnects the SocketManager if the caller's
 * ack flag is still false.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean

suspend fun SocketManager.checkSyncResponse(ackReceived: AtomicBoolean) {
    delay(8_000) // ждём 8 сек
    // The flag is read once after the delay, so an ack that is set later has no effect.
    if (!ackReceived.get()) {
        Log.w("SocketManager", "Синхронизация без ответа — соединение мертво, переподключаюсь")
        reconnect()
    }
}

suspend fun SocketManager.checkHeartbeatResponse(ackReceived: AtomicBoolean) {
    delay(8_000)
    if (!ackReceived.get()) {
        Log.w("SocketManager", "Сервер не ответил на heartbeat — соединение мертво, переподключаюсь")
        reconnect()
    }
}
