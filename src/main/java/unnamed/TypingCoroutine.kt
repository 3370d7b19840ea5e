package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Socket event bodies of [SocketManager] by kind: 0 and 1 a user starts typing, 2 and 3 stops;
 * 4 a dropped transport is reconnected when socket.io hasn't done it within 5 s; 5 a connect
 * error is shown.
 */
class TypingCoroutine(
    private val manager: SocketManager,
    private val value: String,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0, 1 -> manager.typingState.value = manager.typingState.value + value
            2, 3 -> manager.typingState.value = manager.typingState.value - value
            4 -> {
                delay(5_000)
                if (!manager.checkedState.value) manager.reconnect()
            }
            else -> manager.errors.send("Не удалось подключиться: $value")
        }
    }
}
