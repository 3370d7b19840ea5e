package unnamed

import android.util.Log
import org.json.JSONObject
import ru.alrotix.qky_bt.data.local.entity.Message

class ChatRepository(private val messageRepository: MessageRepository) {

    // Applies an incoming move to the stored game message and saves the updated state.
    suspend fun processMove(gameId: String, playerName: String, move: JSONObject) {
        if (gameId.isBlank() || playerName.isBlank()) return
        val message: Message? = messageRepository.getGameMessage(gameId)
        if (message == null) {
            val text = "Ход от ${playerName.formatForChat()} к неизвестной партии ${gameId.prefix(8)}"
            Log.w("Игры", text)
            AppLogger.log(LogLevel.WARN, "Игры", text)
            return
        }
        // Non-game messages are ignored silently, unlike unknown game ids.
        if (message.type != "game") return
        val state = ReversiBoards.parse(message.gameData) ?: return
        // A move whose color yields no first character is dropped without logging.
        val color = move.optString("color").firstChar() ?: return
        val turn = move.optString("turn")
        // A missing ply or move field becomes -1 and reaches applyMove unchanged.
        val ply = move.optInt("ply", -1)
        val cell = move.optInt("move", -1)
        // A blank board string is passed as null, not as an empty string.
        val boardString = move.optString("board").takeIf { !it.isBlank() }
        val updated = ReversiBoards.applyMove(state, playerName, ply, color, cell, boardString, turn.firstChar())
        // The rules return the same instance when the move is rejected
        if (updated === state) {
            val text = "Ход от ${playerName.formatForChat()} не принят правилами (партия ${gameId.prefix(8)})"
            Log.w("Игры", text)
            AppLogger.log(LogLevel.WARN, "Игры", text)
            return
        }
        val encoded = ReversiBoards.encode(updated)

        messageRepository.sendGameState(gameId, encoded)
    }

}
