/*
 * Sends a game result to a peer and stores the updated save on the message only after the send
 * succeeds. sendGameResultOnIo runs the same work on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID

suspend fun ChatRepository.sendGameResult(
    targetUuid: String,
    score: Int,
    ticks: Int,
    turns: String,
    peerId: String
) {
    val message = messageRepository.getByUuid(targetUuid) ?: return
    val state = GameSaveJson.fromJsonString(message.gameData) ?: return
    val timestamp = System.currentTimeMillis()
    val updated = GameSaveJson.withResult(state, currentUserId, score, ticks, turns, timestamp)
    // This is an identity check: when withResult hands back the same object, nothing is sent or
    // saved.
    if (updated === state) return

    val json = JSONObject().apply {
        // This is a fresh envelope id and is separate from targetUuid, which names the game
        // message.
        put("uuid", UUID.randomUUID().toString())
        put("senderId", currentUserId)
        put("type", "game_result")
        put("targetUuid", targetUuid)
        put("score", score)
        put("ticks", ticks)
        put("turns", turns)
        put("timestamp", timestamp)
    }
    // If the send fails, the stored save stays unchanged, so a later retry recomputes the result
    // from the old state.
    if (!sendEnvelope(peerId, json)) {
        logSend("Нет связи — результат не отправлен, попробуйте позже", isError = true)
        return
    }
    messageRepository.updateGameData(targetUuid, GameSaveJson.toJsonString(updated))
}

suspend fun ChatViewModel.sendGameResultOnIo(
    targetUuid: String,
    score: Int,
    ticks: Int,
    turns: String,
    peerId: String
) = withContext(Dispatchers.IO) {
    repository.sendGameResult(targetUuid, score, ticks, turns, peerId)
}
