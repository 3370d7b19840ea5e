package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

// Background jobs of ChatRepository; caseIndex selects which job runs.
internal class ServiceCoroutine(
    private val owner: ChatRepository,
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Only cases 0 and 1 finish by themselves. Every other case collects a flow and returns Unit
     * only if that flow completes.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                // Poll until the connection is up and the service reports ready.
                while (true) {
                    // Both conditions are checked on every pass, and the loop only ends once both
                    // hold. Cancelling the scope stops it at the delay.
                    if (owner.service.connectedState.value && owner.service.isReady()) return Unit
                    delay(200L)
                }
            }
            // This is the only case that returns a value other than Unit: the result of the fetch.
            1 -> return owner.remoteSource.fetch(owner.currentUserId)
            2 -> owner.eventHub.incomingEvents.collect(ChatSyncDispatcher(owner, 0))
            3 -> owner.eventHub.callFlow.collect(ChatSyncDispatcher(owner, 1))
            4 -> owner.service.statusState.collect(ChatSyncDispatcher(owner, 2))
            5 -> owner.service.messageEvents.collect(ChatSyncDispatcher(owner, 3))
            6 -> owner.service.typingEvents.collect(ChatSyncDispatcher(owner, 4))
            7 -> owner.service.readEvents.collect(ChatSyncDispatcher(owner, 5))
            8 -> owner.eventHub.updateEvents.collect(ChatSyncDispatcher(owner, 6))
            9 -> owner.service.connectedState.collect(ChatSyncDispatcher(owner, 7))
            10 -> {
                // prepare() runs before the query flow over the messages table is built.
                owner.prepare()
                val flow = QueryFlows.observe(owner.messageRepository.database, arrayOf("messages"), ChatDbTask(owner.currentUserId, 15))
                // distinctUntilChanged drops a re-query result equal to the previous one, so
                // dispatcher 9 only sees changes.
                flow.distinctUntilChanged().collect(ChatSyncDispatcher(owner, 9))
            }
            11 -> owner.service.gameEvents.collect(ChatSyncDispatcher(owner, 10))
            12 -> owner.service.errorEvents.collect(ChatSyncDispatcher(owner, 11))
            13 -> owner.service.connectedState.collect(ChatSyncDispatcher(owner, 12))
            14 -> owner.service.connectedState.collect(ChatSyncDispatcher(owner, 13))
            15 -> owner.service.presenceEvents.collect(ChatSyncDispatcher(owner, 14))
            else -> owner.service.deliveryEvents.collect(ChatSyncDispatcher(owner, 15))
        }
        return Unit
    }
}
