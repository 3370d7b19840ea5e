/*
 * Builds a game invitation message and sends it to a chat. Kind 0 starts a Reversi board, and any
 * other kind starts a generic game state. Both paths first check the key against a name table.
 * They then save the message locally, attach the encoded game data under the same uuid, send a
 * JSON envelope, and record the delivery outcome. The result is the new message uuid, or null when
 * validation fails.
 */
package unnamed

import java.util.UUID

class GameInviteSender(
    private val key: String,
    private val sender: ChatRepository,
    private val chatId: String,
    private val kind: Int
) {
    suspend operator fun invoke(): String? = if (kind == 0) sendReversi() else sendGameState()

    private suspend fun sendReversi(): String? {
        val k = key
        val u = sender.currentUserId
        // Returns null before anything is saved when the key has no Reversi name or the current
        // user id is blank.
        if (!ReversiBoards.gameNames.containsKey(k) || u.isBlank()) {
            return null
        }
        // Starting position: four discs in the centre of an 8x8 board
        val array = CharArray(64) { '.' }
        // Index is row*8+column, so 27/28 are row 3 and 35/36 are row 4, at columns 3 and 4,
        // forming the crossed centre pattern.
        array[27] = 'w'
        array[28] = 'b'
        array[35] = 'b'
        array[36] = 'w'
        val s = GameState(k, u, null, String(array), 'b', 0, false)
        val uuid = UUID.randomUUID().toString()
        val currentTimeMillis = System.currentTimeMillis()
        val gameLabel = ReversiBoards.gameNames[k] as String? ?: "Партия"
        // The message row is stored first and the encoded game is then attached to it by the same
        // uuid.
        sender.saveMessage(uuid, chatId, gameLabel, "game", null, 0L, null, null, currentTimeMillis)
        val encoded = ReversiBoards.encode(s)
        sender.messageRepository.updateGameData(uuid, encoded)
        val obj = JsonBuilders.fromPair("uuid", uuid)
        obj.put("senderId", sender.currentUserId)
        obj.put("type", "game")
        obj.put("text", gameLabel)
        obj.put("game", ReversiBoards.toJsonObject(s))
        obj.put("timestamp", currentTimeMillis)
        // A failed envelope marks the message NO_CONNECTION; otherwise the online state is set to
        // the negation of the mesh connection flag.
        if (sender.sendEnvelope(chatId, obj)) {
            sender.setOnlineState(uuid, !sender.meshLinkManager.connectedFlow.value)
        } else {
            sender.sendStatus(uuid, "NO_CONNECTION")
        }
        return uuid
    }

    private suspend fun sendGameState(): String? {
        // Picks an id uniformly from 0 up to Int.MAX_VALUE minus 1, inclusive.
        val id = (0..Integer.MAX_VALUE-1).random()
        val k = key
        if (!GameSaveJson.GAME_NAMES.containsKey(k)) {
            return null
        }
        val state = GameState2(id, k, emptyMap<String, CheckedEntry>())
        val uuid = UUID.randomUUID().toString()
        val currentTimeMillis = System.currentTimeMillis()
        // The label is the game name, or a fallback word, followed by a dash and a fixed suffix.
        val gameLabel = "${(GameSaveJson.GAME_NAMES[k] ?: "Игра")} — дуэль"
        sender.saveMessage(uuid, chatId, gameLabel, "game", null, 0L, null, null, currentTimeMillis)
        val encoded = GameSaveJson.toJsonString(state)
        sender.messageRepository.updateGameData(uuid, encoded)
        val obj = JsonBuilders.fromPair("uuid", uuid)
        obj.put("senderId", sender.currentUserId)
        obj.put("type", "game")
        obj.put("text", gameLabel)
        obj.put("game", GameSaveJson.toJson(state, false))
        obj.put("timestamp", currentTimeMillis)
        if (sender.sendEnvelope(chatId, obj)) {
            sender.setOnlineState(uuid, !sender.meshLinkManager.connectedFlow.value)
        } else {
            sender.sendStatus(uuid, "NO_CONNECTION")
        }
        return uuid
    }
}
