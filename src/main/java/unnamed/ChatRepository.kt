package unnamed

import android.util.Log
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import ru.alrotix.qky_bt.data.local.entity.Message
import ru.alrotix.qky_bt.service.ChatService

class ChatRepository(
    private val chatService: ChatService,
    private val messageRepository: GameRepository,
    private val contactDao: ContactDao,
    private val chatStore: EventLogger,
    private val pollRepository: EventPublisher,
    private val meshLinkManager: SocketManager,
    private val connectionState: AppConfig,
    private val messageCipher: ChatDatabase,
    currentUserId: String,
    private val deliveryTracker: ChatCache
) {
    var sessionId: String? = null

    var sessionCode: Int? = null

    @Volatile
    private var active = false

    /**
     * The SupervisorJob keeps one failing collector from cancelling the other loops started in
     * init.
     */
    private val appPreferences = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Trimmed once here so the comparisons in the listeners below match the stored form.
     */
    private val currentUserId = currentUserId.trimText()

    private val pendingIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    init {
        // Only a token whose part after the last ':' equals this user's trimmed id clears state. A
        // missing token or a token for another user leaves the pending ids and the active chat
        // untouched.
        meshLinkManager.disconnectChannel = { ev ->
            val mine = ev.ctxToken?.substringAfterLast(':')
                ?.let { it == this@ChatRepository.currentUserId } ?: false
            if (mine) {
                pendingIds.clear()
                ActiveChatPreferences.ACTIVE_CHAT_ID = null
            }
        }
        appPreferences.launch {
            ChatStateHolder.activeCommunity.collect { value ->
                ActiveChatPreferences.ACTIVE_CHAT_ID =
                    value?.takeUnless { it == this@ChatRepository.currentUserId }
            }
        }
        appPreferences.launch { runDeletionSweep() }
        appPreferences.launch { runProfileSweep() }
        appPreferences.launch { runHistoryPrune() }
        appPreferences.launch { observeConnection() }
        var previousIds = emptyList<String>()
        appPreferences.launch { previousIds = watchPresence(previousIds) }
        appPreferences.launch { observeIncomingMessages() }
        appPreferences.launch { observeMessageStatuses() }
        appPreferences.launch { observeReactions() }
        appPreferences.launch { observeEdits() }
        appPreferences.launch { observeDeletions() }
        appPreferences.launch { observeGroups() }
        appPreferences.launch { observeProfiles() }
        appPreferences.launch { observePolls() }
        appPreferences.launch { observeGames() }
        appPreferences.launch { observeMafiaState() }
        appPreferences.launch { observeMeshChallenges() }
        appPreferences.launch { observeUserStatuses() }
        appPreferences.launch { observeRelaySync() }
    }

    private val sessionCache = ConcurrentHashMap<String, Any?>()
    /**
     * DROP_OLDEST with a buffer of 16 means emitters never suspend; under load the oldest values
     * are lost.
     */
    private val jsonSink = MutableSharedFlow<Long>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val jobTracker = jsonSink

    private val chatJobs = ConcurrentHashMap<String, Job>()

    fun isKnownType(type: String): Boolean = type in listOf(
        "key_announce", "reaction", "delete", "edit", "message_status", "user_statuses", "relay_sync_request",
        "all_groups", "group_created", "added_to_group", "profile_update",
        "poll_vote", "poll_option", "poll_close", "game_result", "game_move", "mafia_state",
        "mesh_challenge", "mesh_challenge_response"
    )

    /**
     * "abc" becomes "group_abc"; "group_abc" and blank strings are returned unchanged.
     */
    private fun String.withGroupPrefix(): String =
        if (isBlank() || startsWith("group_")) this else "group_$this"

    // News channels no longer returned by the server are removed locally.
    private suspend fun syncNewsChannels(contacts: JSONArray) {
        val known = mutableSetOf<String>()
        for (i in 0 until contacts.length()) {
            val item = contacts.optJSONObject(i) ?: continue
            // Only ids that saveNewsChannel returns count as known. A locally stored channel whose
            // save yields null is removed below as if the server had dropped it.
            saveNewsChannel(item)?.let { id ->
                known.add(id)
                meshLinkManager.requestNews(id)
            }
        }
        val local = contactDao.loadNewsChannels()
        local.filter { it.isNewsChannel && it.id !in known }.forEach { ghost ->
            messageRepository.deleteContact(ghost.id)
            contactDao.deleteContact(ghost.id)
            val text = "Лента «${ghost.name}» больше не хранится на сервере"
            Log.i("Новости", text)
            AppLogger.log(LogLevel.INFO, "Новости", text)
        }
        val text = "Лент получено: ${known.size}"
        Log.i("Новости", text)
        AppLogger.log(LogLevel.INFO, "Новости", text)
    }

    // Items already stored are skipped; in replace mode local items missing from the feed are deleted.
    private suspend fun storeNews(
        serverUrl: String,
        items: JSONArray,
        replace: Boolean
    ) {
        val incoming = mutableSetOf<String>()
        var saved = 0
        for (i in 0 until items.length()) {
            val item = items.optJSONObject(i) ?: continue
            val id = item.optString("id")
            val title = item.optString("title")
            // Entries without an id or title are skipped and never reach incoming, so replace mode
            // deletes any local copy of them.
            if (id.isBlank() || title.isBlank()) continue
            incoming.add(id)
            // The id joins incoming before the duplicate check, so in replace mode items already
            // stored and still in the feed are kept.
            if (messageRepository.getMessageByUuid(id) != null) continue
            val summary = item.optString("summary")
            val link = item.optString("link")
            val msg = Message(
                senderId = serverUrl,
                receiverId = currentUserId,
                content = if (summary.isBlank()) title else "$title\n\n$summary",
                type = "news",
                timestamp = item.optLong("published", System.currentTimeMillis()),
                uuid = id,
                attachmentUrl = link.takeIf { it.startsWith("http") },
                sourceName = item.optString("sourceName").takeIf { it.isNotBlank() && it != "null" },
                sourceIcon = item.optString("sourceIcon").takeIf { it.startsWith("http") },
                imageUrl = item.optString("image").takeIf { it.startsWith("http") }
            )
            messageRepository.saveNews(msg)
            saved++
        }
        // Replace mode prunes local items but neither logs new items nor requests more news.
        if (replace) {
            val local = messageRepository.loadNewsBySender(serverUrl)
            val obsolete = local.filter { it.uuid !in incoming }
            if (obsolete.isNotEmpty()) {
                obsolete.forEach { messageRepository.deleteMessage(it.uuid) }
                val text = "Убрано устаревших материалов: ${obsolete.size}"
                Log.i("Новости", text)
                AppLogger.log(LogLevel.INFO, "Новости", text)
            }
        } else if (saved > 0) {
            val text = "Новых материалов: $saved"
            Log.i("Новости", text)
            AppLogger.log(LogLevel.INFO, "Новости", text)
            meshLinkManager.requestNews(serverUrl)
        }
    }
}
