package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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

/**
 * The news refresh jobs the settings screen launches on the repository's scope: mode 0 asks the
 * server for the news feeds now (ComputeTask 13); mode 1 restarts the periodic refresh at the
 * interval in minutes just saved as news_interval_minutes (ChatServiceAction 1).
 */
class RepositoryTask(
    private val mode: Int,
    private val repository: ChatRepository,
    private val intervalMinutes: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(repository: ChatRepository, intervalMinutes: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, mode: Int) :
        this(mode, repository, intervalMinutes)

    constructor(mode: Int, repository: ChatRepository, @Suppress("UNUSED_PARAMETER") unused: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(mode, repository, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            repository.requestNewsFeeds()
            return
        }
        synchronized(RepositoryTask) {
            refreshJob?.cancel()
            refreshJob = scope.launch {
                while (true) {
                    delay(intervalMinutes * 60_000L)
                    repository.requestNewsFeeds()
                }
            }
        }
    }

    companion object {
        /** The running periodic refresh; a new interval replaces it. */
        private var refreshJob: Job? = null
    }
}
