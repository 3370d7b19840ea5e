package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Hands each message status of a batch on to the manager's status channel. */
class StatusesCoroutine(
    private val manager: SocketManager,
    private val statuses: List<JSONObject>,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (status in statuses) manager.groupChannel.send(status)
    }
}
