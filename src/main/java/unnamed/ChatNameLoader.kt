package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun ChatRepository.loadChatName(chatId: String) {
    // Попытаемся сразу подтянуть группу (если это group)
    val group = if (chatId.startsWith("group_"))
        chatStore.getById(chatId)
    else
        null

    // Group ids fall back to a fixed label when the group is not stored.
    val name = if (chatId.startsWith("group_")) {
        group?.name ?: "Группа"
    }else {
        // Для «не‑группы» грузим контакт по peer id
        val contact = contactDao.getById(normalizeId(chatId))
        contact?.name ?: chatId
    }

    // Кешируем имя
    names[chatId] = name
}

/**
 * Null when no message is stored for chatId.
 */
internal suspend fun ChatRepository.loadGameName(chatId: String) =
    messageRepository.getByUuid(chatId)?.let { GameSaveJson.fromJsonString(it.gameData) }

internal suspend fun ChatRepository.removeChatLater(chatId: String) {

    messageRepository.deleteConversation(chatId)

    contactDao.deleteById(chatId)

    Log.i("Новости", "Лента удалена")
    AppLogger.log(LogLevel.INFO, "Новости", "Лента удалена")

}

/** [loadChatName] as a job the service launches on the repository's scope (ChatServiceAction). */
class ChatNameLoader(
    private val repository: ChatRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val chatId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.loadChatName(chatId)
}
