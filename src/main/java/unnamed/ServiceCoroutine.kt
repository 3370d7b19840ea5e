/*
 * Hosts the long-running jobs of ChatRepository as one suspend lambda, and most cases collect a
 * stream into a ChatSyncDispatcher. Several cases read the same sources. Cases 4, 11, 12 and 15
 * share the socket update channel through updates(). Cases 9, 13 and 14 all collect
 * connectedState, each into a different dispatcher kind.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import org.json.JSONArray
import org.json.JSONObject

// Background jobs of ChatRepository; caseIndex selects which job runs. Each case reads the source
// that ChatRepository's observe* loops hand the same ChatSyncDispatcher kind; case 10 (the unread
// count for the launcher badge) has no such loop.
internal class ServiceCoroutine(
    private val owner: ChatRepository,
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                // Poll until the connection is up and the service reports ready.
                while (true) {
                    // Returns only once both flags are true; until then it polls every 200 ms for
                    // as long as the coroutine runs.
                    if (owner.meshLinkManager.connectedState.value && owner.meshLinkManager.syncReady.value) return Unit
                    delay(200L)
                }
            }
            // The only case that returns something other than Unit: the queryKeys result for the
            // current user.
            1 -> return owner.meshLinkManager.queryKeys(listOf(owner.currentUserId))
            2 -> owner.connectionState.incomingMessagesView.collect(ChatSyncDispatcher(owner, 0))
            3 -> owner.connectionState.connectedUsersView.collect(ChatSyncDispatcher(owner, 1))
            // Each update with a username is wrapped in a one-element list before dispatch.
            4 -> owner.updates().filter { it.has("username") }.map { listOf(it) }.collect(ChatSyncDispatcher(owner, 2))
            5 -> owner.meshLinkManager.groupChannel.receiveAsFlow().filterIsInstance<JSONObject>().collect(ChatSyncDispatcher(owner, 3))
            6 -> owner.meshLinkManager.reconnectChannel.receiveAsFlow().filterIsInstance<JSONObject>().collect(ChatSyncDispatcher(owner, 4))
            // A new kind-5 dispatcher is made for each contact, and contacts are emitted one at a
            // time.
            7 -> owner.meshLinkManager.contactsState.collect { for (contact in it) ChatSyncDispatcher(owner, 5).emit(contact) }
            8 -> owner.connectionState.connectedUsersView.filter { it.isNotEmpty() }.collect(ChatSyncDispatcher(owner, 6))
            9 -> owner.meshLinkManager.connectedState.collect(ChatSyncDispatcher(owner, 7))
            10 -> {
                owner.initBadgeBaseline()
                val flow = QueryFlows.observe(owner.messageRepository.database, arrayOf("messages"), ChatDbTask(owner.currentUserId, 15))
                // distinctUntilChanged drops repeated query results, so kind 9 runs only when the
                // result changes; no case uses kind 8.
                flow.distinctUntilChanged().collect(ChatSyncDispatcher(owner, 9))
            }
            // An update whose feeds value is not a JSON array is passed on as an empty JSONArray.
            11 -> owner.updates().filter { it.has("feeds") }.map { it.optJSONArray("feeds") ?: JSONArray() }.collect(ChatSyncDispatcher(owner, 10))
            // receiveAsFlow consumes the channel, so each update reaches only one of the
            // concurrently running collectors of cases 4, 11, 12 and 15, whose filter may then
            // drop it.
            12 -> owner.updates().filter { it.has("items") }.collect(ChatSyncDispatcher(owner, 11))
            13 -> owner.meshLinkManager.connectedState.collect(ChatSyncDispatcher(owner, 12))
            14 -> owner.meshLinkManager.connectedState.collect(ChatSyncDispatcher(owner, 13))
            15 -> owner.updates().filter { it.has("token") || it.has("user") }.collect(ChatSyncDispatcher(owner, 14))
            else -> owner.meshLinkManager.messages.receiveAsFlow().collect(ChatSyncDispatcher(owner, 15))
        }
        // Reached only when the collected flow completes.
        return Unit
    }
}

/** The socket's update channel as a flow of its JSON objects. */
private fun ChatRepository.updates() = meshLinkManager.updateChannel.receiveAsFlow().filterIsInstance<JSONObject>()
