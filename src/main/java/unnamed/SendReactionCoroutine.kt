/*
 * Toggles the reaction locally for the current user, then builds a reaction message with a fresh
 * uuid, the target, sender, reaction and timestamp. Recipients whose id starts with "group_" are
 * addressed by groupId, and all others by receiverId. The message goes through the mesh link when
 * it is connected. Otherwise only private reactions are forwarded, so a group reaction made
 * offline stays local.
 */
package unnamed

import java.util.UUID

class SendReactionCoroutine(private val repository: ChatRepository, private val targetUuid: String, private val reaction: String, private val recipientId: String) {
    suspend fun run() {
        val userId = repository.currentUserId
        repository.toggleReaction(this.targetUuid, userId, this.reaction)
        val createUuid = UUID.randomUUID().toString()
        val json = JsonBuilders.ofPairs("type", "reaction", "uuid", createUuid)
        json.put("targetUuid", this.targetUuid)
        val senderId = repository.currentUserId
        val sender = repository.meshLinkManager
        json.put("senderId", senderId)
        json.put(
            if (this.recipientId.startsWith("group_")) "groupId" else "receiverId",
            this.recipientId)
        json.put("reactions", this.reaction)
        json.put("timestamp", System.currentTimeMillis())
        // The "group_" prefix chooses between group and private sending, matching the key chosen
        // above.
        if (sender.connectedFlow.value) {
            if (this.recipientId.startsWith("group_")) {
                sender.sendGroupMessage(null, this.recipientId, json.toString())
            } else {
                sender.sendPrivateMessage(null, this.recipientId, json.toString())
            }
        } else if (!this.recipientId.startsWith("group_")) {
            repository.forwardMessage(this.recipientId, json)
        }
    }
}
