package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands a socket event's first argument on as it came: kind 2 to updateChannel, else to reconnectChannel. */
class RawEventCoroutine(
    private val args: Array<Any?>,
    private val manager: SocketManager,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(manager: SocketManager, args: Array<Any?>, completion: Continuation<Any?>?) : this(args, manager, completion, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        val value = args.getOrNull(0) ?: return
        if (kind == 2) manager.updateChannel.send(value) else manager.reconnectChannel.send(value)
    }
}
