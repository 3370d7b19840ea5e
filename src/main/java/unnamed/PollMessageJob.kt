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
    client.insertLocalMessage(uuid, roomId, text, "poll", null, timestamp = timestamp)
    client.messageStore.savePoll(uuid, MessageCodec.encode(poll))
    val payload =
        JSONObject().apply {
            put("uuid", uuid)
            put("senderId", client.userId)
            put("type", "poll")
            put("text", text)
            put("poll", MessageCodec.toJson(poll, false))
            put("timestamp", timestamp)
        }
    if (client.sendToRoom(roomId, payload)) {
        // The flag flow's value must be a Boolean for this cast.
        client.markSent(uuid, !(client.socketManager.flagState.flow.value as Boolean))
    } else {
        client.markFailed(uuid, "NO_CONNECTION")
    }
}
