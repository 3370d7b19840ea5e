/*
 * Deletes one stored message locally and, when notifyPeer is set, first announces the delete to
 * the peer or group as a JSON signal. deleteFromContext takes the view model's repository and runs
 * deleteFromRepository on Dispatchers.Default. The signal carries a fresh uuid, the target
 * message's uuid, the sender id, a timestamp, and either groupId or receiverId, chosen by the
 * "group_" prefix of peerId.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.alrotix.qky_bt.data.local.entity.Message

class DeleteMessageContinuation(
    private val messageId: Long,
    private val peerId: String,
    private val notifyPeer: Boolean
) {
    suspend fun deleteFromRepository(repository: ChatRepository) {
        if (notifyPeer) {
            // Without a stored message there is nothing to announce, and the local delete is skipped too
            val message = QueryFlows.perform(repository.messageRepository.database, true, false, MessageDaoAction(messageId, 2)) as Message?
                ?: return
            val deleteUuid = UUID.randomUUID().toString()
            val deleteSignal = JsonBuilders.jsonObjectOf("type", "delete", "uuid", deleteUuid)
            deleteSignal.put("targetUuid", message.uuid)
            val id = repository.currentUserId
            val linkManager = repository.meshLinkManager
            deleteSignal.put("senderId", id)
            if (peerId.startsWith("group_")) deleteSignal.put("groupId", peerId) else deleteSignal.put("receiverId", peerId)
            deleteSignal.put("timestamp", System.currentTimeMillis())
            // When the link is down, group deletes are not announced at all, and private ones go
            // through forwardMessage as a JSON object rather than a string.
            if (linkManager.connectedFlow.value) {
                if (peerId.startsWith("group_")) { val payload = deleteSignal.toString(); linkManager.sendGroupMessage(null, peerId, payload) }
                else { val payload = deleteSignal.toString(); linkManager.sendPrivateMessage(null, peerId, payload) }
            } else {
                if (!peerId.startsWith("group_")) repository.forwardMessage(peerId, deleteSignal)
            }
        }
        // Runs after any announcement, and also when notifyPeer is false.
        QueryFlows.perform(repository.messageRepository.database, false, true, MessageDaoAction(messageId, 3))
    }

    suspend fun deleteFromContext(ctx: ChatViewModel) {
        val repository = ctx.repository
        withContext(Dispatchers.Default) { deleteFromRepository(repository) }
    }
}
