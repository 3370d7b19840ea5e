package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The server asks for the recovery key (kind 0) or for code verification (kind 1) of the current id. */
class AuthPromptCoroutine(
    private val manager: SocketManager,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = manager.username ?: ""
        if (kind == 0) manager.authRequests.send(id) else manager.verificationRequests.send(id)
    }
}
