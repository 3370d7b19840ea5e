/*
 * Serves as the body of a flow transform that turns each incoming value into an inner flow and
 * forwards everything that flow emits to the collector. Message lookups go through
 * QueryFlows.observe on the "messages" table. A missing key gets one fixed value instead: null for
 * a missing Pin or messageUuid, an empty list for a null peer id, and false when the peer is null
 * or a group.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ru.alrotix.qky_bt.data.local.entity.Pin

/**
 * caseIndex picks the branch in invoke: 0 maps a Pin to its message, 1 maps a peer id to its
 * messages, and any other value maps a peer id to whether that peer is typing.
 */
public class PinnedMessageLookup(
    private val caseIndex: Int,
    private val container: ChatViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            0 -> {
                val pin = value as Pin?
                val uuid = pin?.messageUuid
                // A blank uuid is treated like a missing one, so no query runs.
                val flow: Flow<Any?> = if (uuid != null && !uuid.isBlank()) {
                    val repository = container.repository.messageRepository
                    QueryFlows.observe(repository.database,
                        arrayOf("messages"),
                        ChatDbTask(uuid, 13)
                    )
                } else {
                    flowOf(null)
                }
                // emitAll returns only when the inner flow completes, so this call lasts as long
                // as that flow does.
                collector.emitAll(flow)
            }
            1 -> {
                val otherPub = value as String?
                val flow: Flow<Any?> = if (otherPub == null) {
                    flowOf(emptyList<Any?>())
                } else {
                    val repo = container.repository
                    // The id is normalized before the "group_" check, so the prefix is matched on
                    // the normalized form.
                    val rawId = normalizeId(otherPub)
                    val isGroup = rawId.startsWith("group_", false)
                    val dbRepo = repo.messageRepository

                    // Group chats are queried by the id alone, while direct chats also pass the
                    // current user id.
                    if (isGroup) {
                        QueryFlows.observe(dbRepo.database,
                            arrayOf("messages"),
                            ChatDbTask(rawId, 11)
                        )
                    } else {
                        val userId = repo.currentUserId
                        QueryFlows.observe(dbRepo.database,
                            arrayOf("messages"),
                            MessageQueryTask(6, rawId, userId)
                        )
                    }
                }
                collector.emitAll(flow)
            }
            else -> {
                val otherPubForNesting = value as String?
                val flow: Flow<Any?> = if (otherPubForNesting != null && !otherPubForNesting.startsWith("group_", false)) {
                    // Whether the peer is typing now, as the socket's typing events leave it.
                    val mesh = container.repository.meshLinkManager
                    // The raw and the normalized id are both checked, so either form in the typing
                    // state counts.
                    mesh.typingState.map { otherPubForNesting in it || normalizeId(otherPubForNesting) in it }
                } else {
                    flowOf(false)
                }
                collector.emitAll(flow)
            }
        }
    }
}
