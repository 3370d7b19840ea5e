package unnamed

import android.util.Log

internal suspend fun ChatRepository.loadChatName(chatId: String) {
    // Попытаемся сразу подтянуть группу (если это group)
    val group = if (chatId.startsWith("group_"))
        chatStore.getGroup(chatId)
    else
        null

    // Group ids fall back to a fixed label when the group is not stored.
    val name = if (chatId.startsWith("group_")) {
        group?.name ?: "Группа"
    }else {
        // Для «не‑группы» грузим контакт по peer id
        val contact = contactDao.getContactByPeerId(toPeerId(chatId))
        contact?.name.orDefault(chatId)
    }

    // Кешируем имя
    names[chatId] = name
}

/**
 * Null when no message is stored for chatId.
 */
internal suspend fun ChatRepository.loadGameName(chatId: String) =
    messageRepository.getMessage(chatId)?.let { GameSaveJson.fromJsonString(it.gameData) }

internal suspend fun ChatRepository.removeChatLater(chatId: String) {

    messageRepository.delete(chatId)

    contactDao.delete(chatId)

    Log.i("Новости", "Лента удалена")
    AppLogger.log(LogLevel.INFO, "Новости", "Лента удалена")

}
