package unnamed

import java.util.UUID

import org.json.JSONObject

// Stores a poll message locally, saves its poll data, then sends it to the room
suspend fun pollMessageJob(
    client: ChatRepository,
    roomId: String,
    text: String,
    poll: PollData,
) {
    val uuid = UUID.randomUUID().toString()
    // One timestamp is shared by the stored message and the sent payload.
    val timestamp = System.currentTimeMillis()
    // Stored before sending, so the message stays local and is marked failed when sending fails.
    client.saveMessage(uuid, roomId, text, "poll", null, 0L, null, null, timestamp)
    client.messageRepository.updatePollData(uuid, MessageCodec.encode(poll))
    val payload =
        JSONObject().apply {
            put("uuid", uuid)
            put("senderId", client.currentUserId)
            put("type", "poll")
            put("text", text)
            put("poll", MessageCodec.toJson(poll, false))
            put("timestamp", timestamp)
        }
    if (client.sendEnvelope(roomId, payload)) {
        // Sent without the server, the envelope went through the mesh.
        client.setOnlineState(uuid, !client.meshLinkManager.connectedFlow.value)
    } else {
        client.sendStatus(uuid, "NO_CONNECTION")
    }
}
