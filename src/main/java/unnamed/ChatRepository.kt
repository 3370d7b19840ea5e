/*
 * Connects a socket link to a server, a Bluetooth mesh and local stores of messages, contacts and
 * groups. Construction launches long-lived collectors on the repository's own IO scope; each reads
 * one channel or flow of meshLinkManager or connectionState and hands items to ChatSyncDispatcher
 * instances or to processIncoming. dispatchEvent routes service events by type to handlers for
 * keys, message statuses, mesh challenges, groups, games, polls, edits, deletes, reactions and
 * profiles, and these update messageRepository, contactDao or chatStore. sendEnvelope uses the
 * server while connectedFlow is true and otherwise the mesh, where forwardMessage wraps a private
 * payload in a per-peer envelope when encryption succeeds. The paths share state: pendingDeletes
 * goes from dispatchEvent to the deletion sweep, sessionCache holds a challenge from
 * onMeshLinkInit until its response consumes it, presence and profiles feed contacts, and
 * notifyIncoming reads activeChatId and visible.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log
import io.socket.client.Ack
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import ru.alrotix.qky_bt.data.local.entity.Contact
import ru.alrotix.qky_bt.data.local.entity.Group
import ru.alrotix.qky_bt.data.local.entity.GroupMember
import ru.alrotix.qky_bt.data.local.entity.Message
import ru.alrotix.qky_bt.service.ChatService

/**
 * All collaborators come in through the constructor. The currentUserId parameter is shadowed by a
 * trimmed field of the same name, and every self-check in the class compares against that trimmed
 * value.
 */
class ChatRepository(
    @JvmField val chatService: ChatService,
    @JvmField val messageRepository: MessageRepository,
    @JvmField val contactDao: ContactRepository,
    @JvmField val chatStore: PeerRegistry,
    @JvmField val pollRepository: EventPublisher,
    @JvmField val meshLinkManager: SocketManager,
    @JvmField val connectionState: MeshBluetoothManager,
    @JvmField val messageCipher: MessageCipher,
    currentUserId: String,
    @JvmField val deliveryTracker: ChatNotificationHelper
) {
    var sessionId: String? = null

    var sessionCode: Int? = null

    @Volatile
    private var active = false

    /**
     * The scope runs on Dispatchers.IO with a SupervisorJob, so one collector or background send
     * that throws does not cancel its siblings. Every loop started in init and every
     * fire-and-forget launch in this class runs here.
     */
    private val appPreferences = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The repository's own scope, for sends that outlive their caller. */
    val scope: CoroutineScope get() = appPreferences

    /**
     * Incoming ids are normalized before they are compared with this value (senderKey,
     * normalizeId(...)). An untrimmed id with stray spaces would never equal them, and a user's
     * own echoes and statuses would then be treated as someone else's.
     */
    @JvmField val currentUserId = currentUserId.trim()

    /** Uuids of the events handled lately, so a repeated event is dropped. */
    internal val pendingIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** Deletes that came before their message: message uuid to the deleting sender and the time it came. */
    internal val pendingDeletes = ConcurrentHashMap<String, kotlin.Pair<String, Long>>()

    /** The socket's "event" channel, shared so that each loop started below takes the types it handles. */
    @JvmField val events: SharedFlow<JSONObject> =
        meshLinkManager.eventChannel.receiveAsFlow().mapNotNull { it as? JSONObject }
            .shareIn(appPreferences, SharingStarted.WhileSubscribed())

    /**
     * The disconnect handler is installed before any collector is launched. Each launch below is
     * an independent child of the supervisor scope, so the order of the launches sets no order of
     * execution among them.
     */
    init {
        // The session's token is split at its last ':' and the tail is compared with this user.
        // Example: "abc:alice" gives "alice", which matches when currentUserId is "alice". A null
        // token counts as not ours, and nothing is cleared.
        meshLinkManager.disconnectChannel = { ev: SessionEnd ->
            val mine = ev.ctxToken?.substringAfterLast(':')
                ?.let { it == this@ChatRepository.currentUserId } ?: false
            if (mine) {
                // Clearing the seen-event ids lets events replayed in a later session be handled
                // again instead of being dropped as repeats.
                pendingIds.clear()
                activeChatId = null
            }
        }
        // These three loops need no incoming data. The deletion sweep wakes every 30 seconds, the
        // profile sweep reacts to each connectedFlow change, and the history prune runs at once
        // and then every six hours.
        appPreferences.launch { runDeletionSweep() }
        appPreferences.launch { runProfileSweep() }
        appPreferences.launch { runHistoryPrune() }
        // The launcher badge follows the unread count (after the baseline).
        appPreferences.launch { ServiceCoroutine(this@ChatRepository, null, 10).invoke(this) }
        // From here on, each collector serves one source. The observeEvents-based ones (reactions,
        // edits, deletions, polls, games, mafia state, challenges) each subscribe separately to
        // the shared events flow.
        appPreferences.launch { observeConnection() }
        var previousIds = emptyList<String>()
        appPreferences.launch { previousIds = watchPresence(previousIds) }
        appPreferences.launch { observeIncomingMessages() }
        appPreferences.launch { observeMessageStatuses() }
        // Because events is shared WhileSubscribed, its upstream channel is read once the first of
        // these subscribers starts. Every subscriber sees each event and keeps only the types it
        // handles.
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

    /**
     * Maps a normalized neighbour id to the challenge the server issued for it in onMeshLinkInit.
     * The mesh_challenge_response branch of dispatchEvent removes the entry, so each stored
     * challenge can be matched by one response at most.
     */
    private val sessionCache = ConcurrentHashMap<String, Any?>()

    /** Chat names loaded so far, by chat id. */
    val names = ConcurrentHashMap<String, String>()
    /**
     * The flow holds up to 16 values beyond what subscribers have taken. When the buffer is full
     * the oldest value is dropped, so emitting into it never suspends.
     */
    private val jsonSink = MutableSharedFlow<Long>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val jobTracker = jsonSink

    private val chatJobs = ConcurrentHashMap<String, Job>()

    /**
     * These are the service event types that notifyIncoming never announces. The list is built
     * anew on each call and searched linearly. Example: "edit" gives true, "text" gives false.
     */
    fun isKnownType(type: String): Boolean = type in listOf(
        "key_announce", "reaction", "delete", "edit", "message_status", "user_statuses", "relay_sync_request",
        "all_groups", "group_created", "added_to_group", "profile_update",
        "poll_vote", "poll_option", "poll_close", "game_result", "game_move", "mafia_state",
        "mesh_challenge", "mesh_challenge_response"
    )

    /**
     * The prefix is added at most once and the string is not trimmed (sanitizeId trims first).
     * Example: "42" becomes "group_42", "group_42" stays as it is, and a blank string stays blank.
     */
    internal fun String.withGroupPrefix(): String =
        if (isBlank() || startsWith("group_")) this else "group_$this"

    // News channels no longer returned by the server are removed locally.
    internal suspend fun syncNewsChannels(contacts: JSONArray) {
        // known collects the ids of the channels the server still lists, and is then used to find
        // local channels that have disappeared.
        val known = mutableSetOf<String>()
        for (i in 0 until contacts.length()) {
            val item = contacts.optJSONObject(i) ?: continue
            // saveNewsChannel returns null for an item without an id, so such an item is neither
            // counted nor asked for news. Each saved channel gets its own news request.
            saveNewsChannel(item)?.let { id ->
                known.add(id)
                meshLinkManager.requestNews(id)
            }
        }
        // A local news channel whose id the server did not list loses its messages first and then
        // its contact, so the chat list does not keep an entry with no conversation behind it.
        val local = contactDao.getNewsChannels()
        local.filter { it.isNewsChannel && it.id !in known }.forEach { ghost ->
            messageRepository.deleteConversation(ghost.id)
            contactDao.deleteById(ghost.id)
            val text = "Лента «${ghost.name}» больше не хранится на сервере"
            Log.i("Новости", text)
            AppLogger.log(LogLevel.INFO, "Новости", text)
        }
        val text = "Лент получено: ${known.size}"
        Log.i("Новости", text)
        AppLogger.log(LogLevel.INFO, "Новости", text)
    }

    // Items already stored are skipped; in replace mode local items missing from the feed are deleted.
    internal suspend fun storeNews(
        serverUrl: String,
        items: JSONArray,
        replace: Boolean
    ) {
        // incoming records every valid id, including ids already stored, so that replace mode
        // below does not delete items that are still in the feed.
        val incoming = mutableSetOf<String>()
        var saved = 0
        for (i in 0 until items.length()) {
            val item = items.optJSONObject(i) ?: continue
            val id = item.optString("id")
            val title = item.optString("title")
            // An item without an id or a title is skipped entirely; it is not even treated as part
            // of the feed for replace mode.
            if (id.isBlank() || title.isBlank()) continue
            incoming.add(id)
            // The feed item id doubles as the message uuid, and this makes the uuid lookup a
            // duplicate check. Items already present are kept in incoming but are not counted in
            // saved.
            if (messageRepository.getByUuid(id) != null) continue
            val summary = item.optString("summary")
            val link = item.optString("link")
            // The text is the title alone, or title, a blank line and the summary. Links and
            // images are kept only when they start with "http". A missing "published" value
            // becomes the current time.
            val msg = Message(
                senderId = serverUrl,
                receiverId = currentUserId,
                text = if (summary.isBlank()) title else "$title\n\n$summary",
                type = "news",
                timestamp = item.optLong("published", System.currentTimeMillis()),
                uuid = id,
                attachmentPath = link.takeIf { it.startsWith("http") },
                newsSource = item.optString("sourceName").takeIf { it.isNotBlank() && it != "null" },
                newsSourceIcon = item.optString("sourceIcon").takeIf { it.startsWith("http") },
                newsImage = item.optString("image").takeIf { it.startsWith("http") }
            )
            messageRepository.insert(msg)
            saved++
        }
        // Replace mode drops local news from this sender that the feed no longer carries. Example:
        // local {a, b, c} and a feed of {b, c, d} insert d and delete a.
        if (replace) {
            val local = messageRepository.getNewsBySender(serverUrl)
            val obsolete = local.filter { it.uuid !in incoming }
            if (obsolete.isNotEmpty()) {
                obsolete.forEach { messageRepository.deleteByUuid(it.uuid) }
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

    /**
     * openChat sets this field and the disconnect handler in init clears it. notifyIncoming
     * compares it with the incoming message's chat to suppress a notification for the chat on
     * screen.
     */
    @JvmField var activeChatId: String? = null

    /** True while the app's screen is in front (MainActivity's onResume to onPause, or resumed when it binds). */
    @Volatile
    @JvmField
    var visible: Boolean = false

    internal var cachedCount: Int? = null

    private var cachedNote: String? = null

    companion object {
        private const val TAG = "ChatRepository"

        /**
         * [pushPendingProfile] as a compiled frame ([PreferenceContinuation]) re-enters it: a frame
         * that comes back with its sign bit set has finished the push.
         */
        @JvmStatic
        fun pushPendingProfile(repo: ChatRepository, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            // A set sign bit in flags marks a frame that is resuming. The bit is cleared so that
            // the frame starts fresh when reused, the stored result goes to do2.B, and Unit is
            // returned as the finished push.
            if (continuation is PreferenceContinuation && continuation.flags and Int.MIN_VALUE != 0) {
                continuation.flags = continuation.flags and Int.MAX_VALUE
                do2.B(continuation.result)
                return Unit
            }
            // Otherwise the instance method is started directly on the caller's continuation. The
            // return value is COROUTINE_SUSPENDED while the push waits, or its result if it
            // finishes at once.
            return (suspend { repo.pushPendingProfile() }).startCoroutineUninterceptedOrReturn(continuation)
        }

        /**
         * Расшифровывает входящий e2e-пакет. Если расшифровать не удалось,
         * возвращает копию пакета с текстовой заглушкой и флагом `undecryptable`.
         */
        private suspend fun decryptIncoming(repo: ChatRepository, packet: JSONObject): JSONObject {
            // Only the socket manager is needed here: for its username, which decides key
            // ownership, and for decryptEnvelope.
            val socketManager = repo.meshLinkManager
            // Packets of any other type are returned unchanged by the final return below.
            if (packet.optString("type") == "e2e") {
                // Расшифровываем только пакеты, в которых есть ключ для нашего идентификатора
                val hasKey = packet.optString("type") != "e2e" && true || run {
                    val selfId = normalizeId(socketManager.username ?: "")
                    val enc = packet.optJSONObject("enc")
                    enc != null && E2eCrypto.hasKeyFor(selfId, enc)
                }
                // When no key is found for this device, the packet falls through and is returned
                // as it came, still typed "e2e".
                if (hasKey) {
                    return try {
                        socketManager.decryptEnvelope(packet)
                    } catch (e: Exception) {
                        Log.w("\u0428\u0438\u0444\u0440\u043e\u0432\u0430\u043d\u0438\u0435", "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u043f\u043e Bluetooth \u043d\u0435 \u0440\u0430\u0441\u0448\u0438\u0444\u0440\u043e\u0432\u0430\u043b\u043e\u0441\u044c")
                        AppLogger.log(LogLevel.WARN, "\u0428\u0438\u0444\u0440\u043e\u0432\u0430\u043d\u0438\u0435", "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u043f\u043e Bluetooth \u043d\u0435 \u0440\u0430\u0441\u0448\u0438\u0444\u0440\u043e\u0432\u0430\u043b\u043e\u0441\u044c")
                        // The copy is made through a JSON text round trip, so the placeholder
                        // fields do not alter the packet the caller holds.
                        val fallback = JSONObject(packet.toString())
                        fallback.put("type", "text")
                        fallback.put("text", "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0440\u0430\u0441\u0448\u0438\u0444\u0440\u043e\u0432\u0430\u0442\u044c")
                        fallback.put("undecryptable", true)
                        fallback
                    }
                }
            }
            return packet
        }

        /** Why a server request failed, for the user: the reply's message, or why there is no reply. */
        internal fun describeError(repo: ChatRepository, response: JSONObject?): String =
            response?.optString("message")?.takeIf { it.isNotBlank() && it != "null" }
                ?: if (repo.meshLinkManager.isConnected()) "нет ответа сервера" else "нет связи"

        /** Текст для превью в списке диалогов. */
        internal fun getMessagePreview(repo: ChatRepository, messageText: String, fileUri: String): String =
            when (messageText) {
                "audio" -> "\uD83C\uDFA4 \u0413\u043E\u043B\u043E\u0441\u043E\u0432\u043E\u0435 \u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u0435"
                "file" -> "\uD83D\uDCCE \u0424\u0430\u0439\u043B"
                "image" -> "\uD83D\uDCF7 \u0424\u043E\u0442\u043E"
                "video" -> "\uD83C\uDFAC \u0412\u0438\u0434\u0435\u043E"
                "video_note" -> "\u2B55 \u0412\u0438\u0434\u0435\u043E\u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u0435"
                "poll" -> "\uD83D\uDCCA " + (if (fileUri.isBlank()) "\u041E\u043F\u0440\u043E\u0441" else fileUri)
                "mafia" -> "\uD83D\uDD75 \u041C\u0430\u0444\u0438\u044F"
                "bot_notice" -> "\uD83E\uDD16 \u041D\u0430\u0442\u0430\u0448\u0430 \u0432 \u0433\u0440\u0443\u043F\u043F\u0435"
                "game" -> "\uD83C\uDFAE " + (if (fileUri.isBlank()) "\u0412\u044B\u0437\u043E\u0432 \u043D\u0430 \u0434\u0443\u044D\u043B\u044C" else fileUri)
                "bot" -> "\uD83E\uDD16 " + (if (fileUri.isBlank()) "\u041D\u0430\u0442\u0430\u0448\u0430" else fileUri)
                else -> if (fileUri.isBlank()) "\u041D\u043E\u0432\u043E\u0435 \u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u0435" else fileUri
            }

        /**
         * Сохраняет входящее сообщение в [messageRepository]. Миниатюру и медиа
         * из base64 записывает в файлы через [saveBase64ToFile].
         */
        internal suspend fun saveIncomingMessage(repo: ChatRepository, sid: String, sender: String, groupId: String, packet: JSONObject, via: Boolean) {
            // The text is read from "text", then from "message", and is empty when neither key is
            // present.
            var text: String = packet.optString("text", packet.optString("message", ""))
            val type: String = packet.optString("type", "text")

            // Расшифровка текстовых сообщений по мере необходимости
            if (type == "text") {
                // Only plain text is passed through messageCipher. Media, polls and games keep
                // their text as it arrived.
                text = repo.messageCipher.decrypt(text)
            }

            // Пропускаем пакеты с ошибкой дешифровки
            if (text == "[DECRYPTION_ERROR]") { return }

            // The media object is optional; every media field below falls back to null or zero
            // when it is absent.
            val media = packet.optJSONObject("media")

            // optString gives the literal "null" for a JSON null, so that value and a blank string
            // both mean no thumbnail.
            val thumbData = packet.optString("thumb", "").let { if (it.isBlank() || it == "null") null else it }
            val localThumbPath = thumbData?.let { saveBase64ToFile(repo.chatService, "thumb_" + sid + ".jpg", it) }

            val mediaData = packet.optString("mediaData", "")
            // The file is named after the message uuid with an extension chosen by extensionFor.
            // Example: type "video_note" with uuid "x1" gives media_x1.mp4, and an unknown type
            // gives media_x1.bin.
            var localPath = if (!mediaData.isBlank()) {
                saveBase64ToFile(repo.chatService, "media_" + sid + "." + extensionFor(type), mediaData)
            } else null

            // The packet's own attachmentPath is used when there was no inline media or when
            // saving it returned null.
            if (localPath == null) {
                packet.optString("attachmentPath").let { if (!it.isBlank()) localPath = it }
            }

            // The sender's contact is marked online and seen now, with the transport taken from
            // via: true means bluetooth, false means wifi.
            repo.updateContactTransport(sender, via)

            val nowWall = System.currentTimeMillis()
            // A timestamp ahead of this device's clock is clamped to now, so a sender with a fast
            // clock cannot pin a message below later ones. Example: now=1000, sent 1500 gives
            // 1000; sent 900 stays 900.
            val ts = packet.optLong("timestamp", nowWall).let { if (it > nowWall) nowWall else it }
            val dbMsg = Message(
                uuid = sid,
                senderId = sender,
                receiverId = repo.currentUserId,
                text = text,
                type = type,
                timestamp = ts,
                isOffline = via,
                attachmentPath = localPath,
                mediaDuration = packet.optLong("duration", 0L),
                quotedMessageUuid = packet.optString("quotedUuid").let { if (it.isBlank()) null else it },
                quotedMessageText = repo.messageCipher.decrypt(packet.optString("quotedText")).let { if (it.isBlank()) null else it },
                groupId = if (groupId.isBlank()) null else groupId,
                newsSource = packet.optString("newsSource").let { if (it.isBlank()) null else it },
                newsSourceIcon = packet.optString("newsSourceIcon").let { if (it.startsWith("http")) it else null },
                newsImage = packet.optString("newsImage").let { if (it.startsWith("http")) it else null },
                pollData = if (type == "poll") {
                    // The poll is parsed and encoded again, so only a poll MessageCodec accepts is
                    // stored; otherwise pollData is null.
                    MessageCodec.parsePoll(packet.optJSONObject("poll"))?.let { MessageCodec.encode(it) }
                } else null,
                // Игровое состояние: для mafia — исходный JSON после проверки,
                // для game — сериализованная партия.
                gameData = if (type == "mafia") {
                    // Mafia state is kept as the original JSON text, and only when GameStateParser
                    // accepts it.
                    packet.optJSONObject("mafia")
                        ?.takeIf { GameStateParser.parseGameState(it) != null }
                        ?.toString()
                } else if (type == "game") {
                    // The game is first read as a Reversi board and then as a GameSaveJson save.
                    // When neither accepts it, gameData is null.
                    val gameObj = packet.optJSONObject("game")
                    ReversiBoards.fromJsonObject(gameObj)?.let { ReversiBoards.encode(it) }
                        ?: GameSaveJson.fromJson(gameObj)
                            ?.let { GameSaveJson.toJsonString(it) }
                } else {
                    null
                },
                mediaUrl = media?.optString("url")?.let { if (it.startsWith("http")) it else null },
                mediaMime = media?.optString("mime")?.let { if (it.isBlank()) null else it },
                mediaSize = media?.optLong("size", 0L) ?: 0L,
                mediaWidth = media?.optInt("width", 0) ?: 0,
                mediaHeight = media?.optInt("height", 0) ?: 0,
                thumbPath = localThumbPath,
            )
            repo.messageRepository.insert(dbMsg)
        }

        /**
         * Отправка фото/видео/аудио через Bluetooth, когда связи с сервером нет.
         * Изображение сжимается, остальные файлы читаются из URI целиком; при неудаче
         * вместо медиа отправляется превью.
         */
        suspend fun sendMediaMessage(
            wd: ChatRepository,
            uuid: String,
            actualTarget: String,
            type: String,
            mediaUri: Uri,
            durationMs: Long,
            quotedMsgUuid: String?,
            quotedMsgText: String?,
            previewBase64: String?,
            timestamp: Long,
            displayName: String,
        ) {
            // The notice goes through the error path of logSend, so deliveryTracker shows it to
            // the user as well.
            wd.logSend("Связи с сервером нет — отправляю через Bluetooth", true)

            // ── Prepare mediaData (compress image or read video/audio from URI) ──
            var mediaBase64: String? = null
            // Images are decoded at a smaller size and compressed as JPEG. Any other type is read
            // raw in the else branch.
            if (type == "image") {
                var resizedBmp: android.graphics.Bitmap? = null
                try {
                    // The first decode only reads the image dimensions, without allocating pixels,
                    // to choose the sample size.
                    val options = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    val cr = wd.chatService
                    val boundsStream = FileUtils.openInputStream(cr, mediaUri)
                    if (boundsStream != null) {
                        boundsStream.use {
                            android.graphics.BitmapFactory.decodeStream(it, null, options)
                        }

                        // When the dimensions cannot be read, mediaBase64 stays null and the
                        // preview becomes the fallback below.
                        if (options.outWidth <= 0 || options.outHeight <= 0) {
                            Log.e("FileUtils", "Не читаются размеры изображения: $mediaUri")
                        } else {
                            // The sample size is the width divided by 1280, rounded and at least
                            // 1. Example: 1920 gives 1.5, rounded to 2; 4000 gives 3; 1500 gives
                            // 1.
                            var scale = 1
                            val maxDim = 1280
                            if (options.outWidth > maxDim) {
                                scale = (options.outWidth.toFloat() / maxDim.toFloat()).roundToInt().coerceAtLeast(1)
                            }

                            // Up to three decode attempts are made. A null bitmap or an
                            // OutOfMemoryError leaves resizedBmp null, and the next pass retries
                            // with double the sample size. Example: 3, then 6, then 12. Once a
                            // bitmap exists, the remaining passes do nothing.
                            for (attempt in 0..2) {
                                if (resizedBmp == null) {
                                    val decodeOptions = android.graphics.BitmapFactory.Options().apply {
                                        inSampleSize = scale
                                        // RGB_565 uses two bytes per pixel instead of four, which
                                        // halves memory for a decode that is about to become a
                                        // JPEG without alpha anyway.
                                        inPreferredConfig = android.graphics.Bitmap.Config.RGB_565
                                    }
                                    try {
                                        resizedBmp = FileUtils.openInputStream(cr, mediaUri)?.use {
                                            android.graphics.BitmapFactory.decodeStream(it, null, decodeOptions)
                                        }
                                    } catch (oom: OutOfMemoryError) {
                                        Log.w("FileUtils", "Не хватило памяти при inSampleSize=$scale")
                                    }
                                    scale *= 2
                                }
                            }

                            val sourceBmp = resizedBmp
                            if (sourceBmp != null) {
                                // Quality steps down by 15 per pass with a floor of 35: 80, 65,
                                // 50, 35, 35. The loop stops at the first result of at most 512000
                                // base64 characters (about 384000 bytes of JPEG).
                                var quality = 80
                                var satisfied = false

                                for (i in 0..4) {
                                    val baos = java.io.ByteArrayOutputStream()
                                    sourceBmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, baos)
                                    mediaBase64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
                                    if (mediaBase64!!.length > 512_000) {
                                        quality -= 15
                                        if (quality < 35) quality = 35
                                    } else {
                                        satisfied = true
                                        Log.d("FileUtils", "Сжато за ${i + 1} проход(ов): ${mediaBase64!!.length / 1024} КБ, q$quality")
                                        break
                                    }
                                }

                                // When all five passes are still too big, the bitmap is scaled to
                                // 60% per side, with a floor of 320x240, and saved at quality 60.
                                // The result is used whatever its size. Example: 1280x960 becomes
                                // 768x576.
                                if (!satisfied) {
                                    val w = (sourceBmp.width * 0.6f).toInt()
                                    val h = (sourceBmp.height * 0.6f).toInt()
                                    val smallBmp = android.graphics.Bitmap.createScaledBitmap(
                                        sourceBmp, if (w < 320) 320 else w, if (h < 240) 240 else h, true
                                    )
                                    val baos = java.io.ByteArrayOutputStream()
                                    smallBmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 60, baos)
                                    // createScaledBitmap can return the source itself, so the
                                    // scaled copy is recycled only when it is a different object,
                                    // and the source is recycled once afterwards.
                                    if (smallBmp != sourceBmp) smallBmp.recycle()
                                    mediaBase64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
                                }
                                sourceBmp.recycle()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any Throwable, OutOfMemoryError included, discards the media and frees the
                    // decoded bitmap, so the send falls back to the preview.
                    mediaBase64 = null
                    try {
                        Log.e("FileUtils", "Сжатие изображения не удалось", e)
                    } finally {
                        resizedBmp?.recycle()
                    }
                }
            } else {
                // Video, audio and other files are read whole into memory. The buffer starts at
                // 8192 bytes or at the stream's available() count, whichever is larger.
                try {
                    val inputStream = FileUtils.openInputStream(wd.chatService, mediaUri)
                    val bytes = inputStream?.use { input ->
                        val output = java.io.ByteArrayOutputStream(maxOf(8192, input.available()))
                        input.copyTo(output, 8192)
                        output.toByteArray()
                    }
                    inputStream?.close()
                    mediaBase64 = bytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
                    // Files whose base64 text exceeds 716800 characters (700*1024) are dropped
                    // here and replaced by the preview below.
                    if (mediaBase64 != null && mediaBase64.length > 700 * 1024) mediaBase64 = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The fallback order is compressed or raw media first, then the caller's preview
            // thumbnail.
            val finalMediaData = mediaBase64 ?: previewBase64 // fallback to thumb if heavy media fails
            // With neither media nor preview, the message is marked TOO_LARGE_FOR_BT locally
            // through sendStatus and nothing is sent.
            if (finalMediaData == null) {
                wd.logSend("Файл слишком большой для Bluetooth", true)
                wd.sendStatus(uuid, "TOO_LARGE_FOR_BT")
                return
            }

            // ── Build payload ──
            val jsonMsg = JSONObject().apply {
                put("uuid", uuid)
                put("senderId", wd.currentUserId)
                // Group ids are sent as they are; a peer id is normalized into receiverId.
                if (actualTarget.startsWith("group_")) put("groupId", actualTarget)
                else put("receiverId", actualTarget.normalizeId())
                put("type", type)
                put("mediaData", finalMediaData)
                put("text", "")
                put("duration", durationMs)
                put("timestamp", timestamp)
                if (previewBase64 != null) put("thumb", previewBase64)
                if (quotedMsgUuid != null) {
                    put("quotedUuid", quotedMsgUuid)
                    // A quoted text is encrypted with messageCipher just as a plain text would be.
                    // A missing quoted text becomes the media placeholder before encryption.
                    put("quotedText", wd.messageCipher.encrypt(quotedMsgText ?: "[Медиа]"))
                }
                // The flag is set only when findInternetPeer returns a neighbour; forwardMessage
                // copies it onto the encrypted envelope.
                if (wd.connectionState.findInternetPeer() != null) put("relayToServer", true)
            }

            // forwardMessage encrypts for a single peer when it can and otherwise sends the plain
            // object. Group targets always go plain.
            wd.forwardMessage(actualTarget, jsonMsg)

            QueryFlows.perform(wd.messageRepository.database, false, true, MessageQueryTask(8, displayName, uuid))

            // The peer's contact records bluetooth as the last connection source.
            // updateContactName does nothing for group targets.
            wd.updateContactName(actualTarget, "bluetooth")
        }

        /**
         * Показывает уведомление о входящем сообщении, если оно адресовано нам,
         * пришло не от нас и его чат сейчас не открыт.
         */
        fun notifyIncoming(wd: ChatRepository, msgJson: JSONObject)
        {
            // Missing types count as "text". Service types and call_ types return at once, with no
            // notification.
            val type = msgJson.optString("type", "text")
            if (wd.isKnownType(type)) return

            if (type.startsWith("call_")) return

            // Sender and receiver are read from senderId/receiverId, falling back to from/to.
            val sender = msgJson.optString("senderId", msgJson.optString("from", ""))
            val to = msgJson.optString("receiverId", msgJson.optString("to", ""))
            val groupId = msgJson.optString("groupId", "")
            // A group id is prefixed the way chats store it; a blank group id stays blank and
            // marks a private message.
            val nodeId = with(wd) { groupId.withGroupPrefix() }

            // The chat to compare against the open one is the group when there is one, and the
            // normalized sender otherwise.
            val targetNodeId = if (!nodeId.isBlank()) nodeId else sender.normalizeId()

            val isForeground = wd.visible
            val currentOpenedChatId = wd.activeChatId
            // A message sent by this user, seen again through an echo, never notifies.
            val isChildMsg = sender.normalizeId() == wd.currentUserId
            // Group messages count as addressed to us; private ones count only when the receiver
            // is this user.
            val isTargeted = !nodeId.isBlank() || to.normalizeId() == wd.currentUserId
            // A chat counts as open only while the screen is visible. Example: chat X open with
            // the app in background, a message for X arrives, and it is still notified.
            val isChatAlreadyOpen = isForeground && currentOpenedChatId == targetNodeId

            if (isChildMsg || !isTargeted || isChatAlreadyOpen) {
                Log.d("ChatRepository", "Уведомление не нужно: чат $targetNodeId открыт")
                return
            }
            // The notification is built on the repository's scope, so the caller does not wait for
            // it.
            wd.appPreferences.launch {
                notifyMessage(type, msgJson, wd, nodeId, sender, sender.normalizeId())
            }
        }

        /**
         * Расширение файла по типу медиа-сообщения.
         */
        fun extensionFor(mimeType: String): String = when (mimeType) {
            "image" -> "jpg"
            "video" -> "mp4"
            "audio" -> "m4a"
            "video_note" -> "mp4"
            else    -> "bin"
        }
    }

    /**
     * savePendingProfile writes the profile that is pushed here. Nothing happens unless the
     * pending flag is set and connectedFlow is true.
     */
    internal suspend fun pushPendingProfile() {
        val repo = this
        val sp = repo.chatService.getSharedPreferences("qky_prefs", Context.MODE_PRIVATE)
        val hasPending = sp.getBoolean("profile_pending", false)
        val connected = repo.meshLinkManager.connectedFlow.value
        if (!hasPending || !connected) return
        // Without a stored name the method returns and leaves the pending flag set, so a later
        // sign-in tries again.
        val name = sp.getString("profile_pending_name", null) ?: return
        val spath: String? = sp.getString("profile_pending_avatar", null)
        val hide = sp.getBoolean("profile_pending_hidden", false)
        val emo = sp.getString("profile_pending_emoji", "") ?: ""
        // The avatar file is read and encoded on the IO dispatcher. No stored avatar path gives
        // null, which is sent as an empty string.
        val b64 = withContext(Dispatchers.IO) {
            spath?.let { repo.chatService.encodeAvatarBase64(it) }
        }
        val finalize = DispatchingFunction(sp, 7)
        val socket = repo.meshLinkManager.socket
        // The socket is checked again after the suspension, because the connection may have
        // dropped while the avatar was encoded.
        if (socket == null || !socket.connected()) { finalize(false); return }
        val payload = JSONObject().put("name", name)
        payload.put("avatar", b64 ?: "")
        payload.put("isHidden", hide)
        payload.put("avatarEmoji", emo)
        socket.emit("update profile", payload, Ack { args ->
            val err = args?.getOrNull(0) != null
            finalize(!err)
        })
    }

    /** Показывает до трёх предупреждений сервера через [logSend]. */
    private fun logServerWarnings(result: JSONObject) {
        // At most the first three entries are looked at. Blank or "null" entries are skipped but
        // still use up one of the three. Example: five warnings with a blank first one show two.
        val arr = result.optJSONArray("warnings") ?: return
        for (i in 0 until Math.min(arr.length(), 3)) {
            val warning = arr.optString(i)?.takeIf { it.isNotBlank() && it != "null" }
            if (warning != null) logSend(warning, true)
        }
    }

    /**
     * Один раз за установку заново публикует своё имя и аватар,
     * взятые из собственного контакта в [contactDao].
     */
    internal suspend fun republishProfile() {
        val repo = this
        val prefs = repo.chatService.getSharedPreferences(
            "qky_prefs",
            Context.MODE_PRIVATE
        )
        // The flag is written before the work, so a missing own contact or an unusable name does
        // not cause another try later.
        if (prefs.getBoolean("profile_republished", false)) return
        prefs.edit().putBoolean("profile_republished", true).apply()
        val self = withContext(Dispatchers.IO) { repo.contactDao.getById(repo.currentUserId) } ?: return
        val name = self.name.trim()
        // A name that is blank, or that is just the normalized id (as placeholder contacts created
        // elsewhere in this class are named), is not republished.
        if (name.isBlank() || normalizeId(name) == repo.currentUserId) return
        // The profile is only queued. pushPendingProfile sends it on the next connection.
        repo.savePendingProfile(name, self.avatarPath, self.isHidden, self.avatarEmoji)
    }

    /**
     * Отправляет статус «доставлено». Без [relayed] — через сервер и, если есть
     * подключённые пиры, ещё и через [connectionState]; иначе только через него.
     */
    internal fun sendDeliveredStatus(receiverId: String, uuid: String, relayed: Boolean) {
        // The mesh form of the status carries both ids and a timestamp, so a neighbour can route
        // it and apply it.
        val payload = JsonBuilders.ofPairs("type", "message_status", "status", "delivered")
        payload.put("uuid", uuid)
        payload.put("senderId", currentUserId)
        payload.put("receiverId", receiverId)
        payload.put("timestamp", System.currentTimeMillis())
        // For a message that did not come relayed, the server is told first, and the mesh gets a
        // copy only while at least one neighbour is connected.
        if (!relayed) {
            meshLinkManager.sendMessageStatus(receiverId, uuid, "delivered")
            if (connectionState.connectedUsersView.value.isNotEmpty()) {
                connectionState.sendPayload(payload)
            }
            return
        }
        // A relayed message's status goes back through the mesh alone.
        connectionState.sendPayload(payload)
    }

    /**
     * «Спросить Наташу»: вопрос уходит событием natasha_ask вместе с контекстом —
     * сообщениями чата с автором и текстом.
     */
    suspend fun askAssistant(to: String, text: String, replyToAuthorId: String?) {
        // Without a server connection, the question is dropped silently and the callback is not
        // called.
        if (!meshLinkManager.connectedFlow.value) return

        // Context comes from the group's recent texts, or from the private chat between the
        // normalized peer and this user.
        val source = if (to.startsWith("group_")) {
            messageRepository.getRecentGroupTexts(to)
        } else {
            messageRepository.getRecentTexts(normalizeId(to), currentUserId)
        }
        val items = JSONArray()
        // Items are sent in reverse of the order the repository returns them. Each author name
        // comes from contacts, and the raw id is used when no contact exists.
        for (m in source.asReversed()) {
            items.put(JSONObject().apply {
                val sid = m.senderId
                put("authorId", sid)
                val name = contactDao.getById(sid)?.name ?: sid
                // Ids that isLocalOnly accepts are given a fixed author name instead of a
                // contact's name.
                put("authorName", if (PermissionUtils.isLocalOnly(sid)) "Наташа" else name)
                put("text", m.text)
            })
        }

        // Без соединения колбэк вызывается с null.
        val ack = AckCallback(this, 0)
        val sock = meshLinkManager.socket
        if (sock == null) {
            ack.onResult(null)
            return
        }
        if (!sock.connected()) {
            ack.onResult(null)
            return
        }
        val payload = JSONObject().apply {
            // A group question carries "groupId"; a private one carries "to". Both keep the id
            // exactly as given.
            put(if (to.startsWith("group_")) "groupId" else "to", to)
            put("text", text)
            put("replyToAuthorId", replyToAuthorId ?: "")
            put("context", items)
        }
        // The server's first acknowledgement argument is passed on to the callback as the reply.
        sock.emit("natasha_ask", payload, Ack { args -> ack.onResult(args.getOrNull(0) as JSONObject?) })
    }
    /**
     * Однократно помечает все имеющиеся чаты прочитанными на текущий момент, чтобы
     * счётчики непрочитанного считали только новое. Флаг ставится и при ошибке.
     */
    internal suspend fun initBadgeBaseline() {
        // The flag lives in the same preferences file as the pending profile. Once it is set,
        // later calls return at once.
        val prefs = chatService.getSharedPreferences("qky_prefs", 0)
        if (prefs.getBoolean("badge_baseline_done", false)) return
        try {
            // Every chat is marked read as of now, so unread counters start from zero for the
            // history already on the device.
            messageRepository.markAllChatsReadAt(currentUserId, System.currentTimeMillis())
        } catch (e: Throwable) {
            Log.w(TAG, "Черта под прошлым не проведена", e)
        }
        prefs.edit().putBoolean("badge_baseline_done", true).apply()
    }

    /** Нормализация id получателя. */
    private fun normalizeRecipient(id: String): String = normalizeId(id)

    /**
     * Отправить конверт-сообщение. Если relay подключён — обычный emit (single/group).
     * Без relay личный конверт отправляется в фоне через [appPreferences], групповой не отправляется.
     * Возвращает true, если конверт передан на отправку.
     */
    fun sendEnvelope(to: String, payload: JSONObject): Boolean {
        // The payload is changed in place: it gets groupId or receiverId before it is sent by
        // either path.
        val socket = meshLinkManager
        val isGroupEnvelope = to.startsWith("group_")
        if (isGroupEnvelope) {
            payload.put("groupId", to)
        } else {
            payload.put("receiverId", normalizeId(to))
        }
        // While the server is connected, the payload is sent as JSON text through the group or
        // private send, and the call reports success at once.
        if (socket.connectedFlow.value) {
            val payloadStr = payload.toString()
            if (isGroupEnvelope) {
                socket.sendGroupMessage(null, to, payloadStr)
            } else {
                socket.sendPrivateMessage(null, to, payloadStr)
            }
            return true
        }
        // Offline, a private envelope goes to the mesh on the repository's scope. true is returned
        // before forwardMessage has run.
        if (!isGroupEnvelope) {
            appPreferences.launch { forwardMessage(to, payload) }
            return true
        }
        // Offline group envelopes are not sent at all; false tells the caller so.
        return false
    }

    suspend fun ensureConnected(): Boolean {
        val socket = meshLinkManager
        // Both the flow and the socket's own state must report connected; either one alone
        // triggers a reconnect.
        if (socket.connectedFlow.value && socket.isConnected()) {
            return true
        }
        logSend("Соединение потеряно, восстанавливаю…", false)
        socket.reconnect()
        // The wait lasts at most 12 seconds for the flow to turn true. A timeout yields null,
        // which is ignored, and the final check decides the result.
        withTimeoutOrNull(12_000L) {
            socket.connectedFlow.first { it }
        }
        return socket.connectedFlow.value && socket.isConnected()
    }

    /**
     * Error text is taken from "message", then from "code", and a fixed fallback is used when
     * neither is present or both read "null".
     */
    private fun extractErrorMessage(payload: JSONObject?): String {
        val msg = payload?.optString("message")?.takeIf { it.isNotBlank() && it != "null" }
        if (msg != null) return msg
        return payload?.optString("code")?.takeIf { it.isNotBlank() && it != "null" }
            ?: "сервер не ответил"
    }

    /** Событие групп с сервера (список, новая или изменённая группа) разбирает [GroupEventHandler]. */
    suspend fun handleGroupEvent(event: JSONObject) = GroupEventHandler.handle(event, this)

    /**
     * Группа с сервера: запись [Group], карточка-контакт группы и участники [GroupMember]
     * (для неизвестных участников создаются контакты).
     */
    internal suspend fun restoreGroup(group: JSONObject) {
        // The id comes from "id" or, failing that, from "groupId". A group with neither is logged
        // and ignored.
        val rawId = group.optString("id").takeIf { it.isNotBlank() } ?: group.optString("groupId")
        if (rawId.isBlank()) {
            Log.w(TAG, "RESTORE: Group data missing ID: $group")
            return
        }
        // Trimming and prefixing give the stored group id. Example: " 7 " becomes "group_7".
        val gid = sanitizeId(rawId)

        val existing = chatStore.getById(gid)
        // The name is chosen from name, displayName, title and the stored group's name, in that
        // order. The last resort is a generated label containing the id.
        val displayName = group.optString("name").takeIf { it.isNotBlank() }
            ?: group.optString("displayName").takeIf { it.isNotBlank() }
            ?: group.optString("title").takeIf { it.isNotBlank() }
            ?: existing?.name?.takeIf { it.isNotBlank() }
            ?: "Группа $gid"

        Log.d(TAG, "RESTORE: Processing group $displayName ($gid)")

        // Each new avatar gets a file name with the current time in it. The stored group's old
        // file is deleted after the new one is written.
        val avatarB64 = group.optString("avatar").takeIf { it.isNotBlank() && it != "null" }
        val savedAvatar = if (avatarB64 != null) {
            val fileName = "avatar_${gid}_${System.currentTimeMillis()}.jpg"
            val saved = saveBase64ToFile(chatService, fileName, avatarB64)
            // Удаляем старый файл аватара, если обновляем
            if (existing?.avatarPath != null) {
                try {
                    // A failed delete is ignored; the old file may remain on disk.
                    File(existing.avatarPath!!).delete()
                } catch (e: Exception) {}
            }
            saved
        } else {
            existing?.avatarPath
        }

        chatStore.insertGroup(
            Group(gid, displayName, savedAvatar, group.optString("creatorId")),
        )

        // A stored contact keeps its other fields and only gets the group's name, avatar and
        // flags; otherwise a new group contact is built.
        val groupContact = contactDao.getById(gid)?.copy(
            name = displayName,
            isAppUser = true,
            avatarPath = savedAvatar,
            isGroup = true,
        ) ?: Contact(
            id = gid,
            name = displayName,
            isAppUser = true,
            avatarPath = savedAvatar,
            isGroup = true,
        )
        contactDao.insert(groupContact)

        // Members are read from "members", "users" or "participants", in that order. With none of
        // them the stored member list is left untouched.
        val usersArray = group.optJSONArray("members")
            ?: group.optJSONArray("users")
            ?: group.optJSONArray("participants")

        if (usersArray != null) {
            val members = mutableListOf<GroupMember>()
            val contacts = mutableListOf<Contact>()
            for (i in 0 until usersArray.length()) {
                // Each entry may be an object (userId, username or id, in that order) or a plain
                // string. Entries that throw or normalize to blank are skipped.
                val rawUid = try {
                    val item = usersArray.get(i)
                    if (item is JSONObject) {
                        normalizeId(
                            item.optString("userId", item.optString("username", item.optString("id", ""))),
                        )
                    } else {
                        normalizeId(usersArray.getString(i))
                    }
                } catch (e: Exception) {
                    ""
                }
                if (rawUid.isBlank()) continue

                members.add(GroupMember(gid, rawUid))
                // A member without a contact gets a placeholder contact named by its id, so that
                // member lists can show something.
                if (contactDao.getById(rawUid) == null) {
                    contacts.add(
                        Contact(
                            id = rawUid,
                            name = rawUid,
                            isAppUser = true,
                        ),
                    )
                }
            }
            // The members are written in one batch, and new contacts only when there are any.
            chatStore.insertMembers(members)
            if (contacts.isNotEmpty()) {
                contactDao.insertAll(contacts)
            }
        }
    }

    // Обрабатывает служебное событие по его типу; false — тип не служебный
    suspend fun dispatchEvent(repo: ChatRepository, type: String, fallbackId: String, sender: String, payload: JSONObject, notify: Boolean): Boolean {
        // The method returns true for every type it recognizes, even when the event is ignored
        // inside, and false for any other type, so the caller can handle it as an ordinary
        // message.
        val selfId = repo.currentUserId
        val bluetooth = repo.connectionState
        val meshLink = repo.meshLinkManager
        val senderKey = normalizeId(sender)
        when (type) {
            "key_announce" -> {
                // The announcement needs a sender, a signing key and an X25519 key. The X25519 key
                // is stored only when its signature verifies against the signing key.
                val announcedId = normalizeId(payload.optString("senderId"))
                val publicKeyB64 = payload.optString("publicKey")
                val x25519B64 = payload.optString("x25519")
                val x25519Sig = payload.optString("x25519Sig")
                val keyringContext = repo.chatService
                // The keyring is loaded from preferences before saving, so the new key is added to
                // the stored set.
                KeyringManager.loadFromPrefs(keyringContext)
                if (announcedId.isNotBlank() && publicKeyB64.isNotBlank() && x25519B64.isNotBlank()) {
                    if (E2eCrypto.verifyBinding(publicKeyB64, x25519B64, x25519Sig)) {
                        KeyringManager.saveKey(keyringContext, CachedPeerKey(
                            username = announcedId,
                            publicKey = publicKeyB64,
                            x25519 = x25519B64,
                            at = System.currentTimeMillis(),
                        ))
                        // A key announced with this device's own id is stored, but it is neither
                        // logged as a neighbour's nor answered.
                        if (announcedId != selfId) {
                            Log.i("Bluetooth", "Ключи соседа приняты")
                            AppLogger.log(LogLevel.INFO, "Bluetooth", "Ключи соседа приняты")
                            // Отвечаем своими ключами, если это не ответный анонс
                            if (!payload.optBoolean("reply", false)) {
                                val replyMsg = meshLink.buildKeyBundle()
                                if (replyMsg != null) {
                                    replyMsg.put("type", "key_announce")
                                    replyMsg.put("senderId", selfId)
                                    replyMsg.put("reply", true)
                                    replyMsg.put("timestamp", System.currentTimeMillis())
                                    bluetooth.sendPayload(replyMsg)
                                }
                            }
                        }
                    } else {
                        // Анонс с несходящейся подписью X25519
                        android.util.Log.w("Keyring", "Сосед $announcedId прислал ключ с несходящейся подписью")
                    }
                }
                return true
            }
            "message_status" -> {
                // The message uuid comes from the caller's fallbackId, not from targetUuid.
                val messageUuid = fallbackId
                val newStatus = payload.optString("status")
                if (messageUuid.isBlank() || newStatus.isBlank()) return true

                val message = repo.messageRepository.getByUuid(messageUuid) ?: return true
                
                // Статус не меняется на тот же и не откатывается с "read" на "delivered"
                val currentStatus = message.status
                // The status must change and may not move from read back to delivered. Example:
                // stored read, new delivered gives no update; stored delivered, new read gives an
                // update.
                val shouldUpdate = currentStatus != newStatus && !(currentStatus == "read" && newStatus == "delivered")

                if (shouldUpdate) {
                    repo.messageRepository.updateStatus(messageUuid, newStatus)
                    // With notify set, the status is sent on through the mesh so that other
                    // neighbours see it.
                    if (notify) bluetooth.sendPayload(payload)

                    // While connected, the server also receives the status, addressed to the
                    // message's original sender.
                    if (meshLink.connectedFlow.value) {
                        meshLink.sendMessageStatus(message.senderId, messageUuid, newStatus)
                    }
                }
                return true
            }
            "mesh_challenge" -> {
                // The challenge is signed with this device's identity key and sent back through
                // the mesh to the neighbour that asked.
                val challenge = payload.optString("challenge")
                if (challenge.isNotBlank()) {
                    // Подписываем challenge ключом подписи этого устройства.
                    val signature = meshLink.identityManager.signData(challenge)
                    // A blank signature means signing failed, and no response is sent.
                    if (signature.isBlank()) {
                        android.util.Log.w("ChatRepository", "Не удалось подписать mesh-challenge")
                    } else {
                        val msg = org.json.JSONObject()
                        msg.put("type", "mesh_challenge_response")
                        msg.put("uuid", java.util.UUID.randomUUID().toString())
                        msg.put("senderId", selfId)
                        msg.put("receiverId", senderKey)
                        msg.put("challenge", challenge)
                        msg.put("signature", signature)
                        msg.put("timestamp", System.currentTimeMillis())
                        bluetooth.sendPayload(msg)
                    }
                }
                return true
            }
            "mesh_challenge_response" -> {
                val challengeVal = payload.optString("challenge")
                val signature = payload.optString("signature")
                // remove takes the expected challenge, so a repeated or late response for the same
                // neighbour finds nothing and is rejected.
                val expectedChallenge = repo.sessionCache.remove(senderKey)
                if (expectedChallenge == null || expectedChallenge != challengeVal || signature.isBlank()) {
                    android.util.Log.w("ChatRepository", "Отклонён неожиданный mesh-ответ от $senderKey")
                    return true
                }
                val socket = meshLink.socket
                if (socket != null && socket.connected()) {
                    val authPayload = org.json.JSONObject()
                    authPayload.put("remoteId", senderKey)
                    authPayload.put("signature", signature)
                    // The neighbour's signature goes to the server as a "mesh link" request;
                    // without a connected socket it is dropped.
                    socket.emit("mesh link", authPayload, SocketAckHandler(senderKey, 7))
                }
                return true
            }
            "all_groups" -> {
                // The group list and single-group events share one handler, GroupEventHandler,
                // which decides on the payload's contents.
                repo.handleGroupEvent(payload)
                return true
            }
            "group_created", "added_to_group" -> {
                repo.handleGroupEvent(payload)
                return true
            }
            "game_move" -> {
                // Game, poll, mafia, edit, delete and reaction events name their message in
                // targetUuid; fallbackId is used only when that key is absent.
                val mUuid = payload.optString("targetUuid", fallbackId)
                repo.processMove(mUuid, senderKey, payload)
                return true
            }
            "game_result" -> {
                val rUuid = payload.optString("targetUuid", fallbackId)
                repo.processSingleResult(rUuid, senderKey, payload)
                return true
            }
            "mafia_state" -> {
                val mafiaUuid = payload.optString("targetUuid", fallbackId)
                repo.handleMafiaMessage(mafiaUuid, payload)
                return true
            }
            "poll_option", "poll_vote", "poll_close" -> {
                val pUuid = payload.optString("targetUuid", fallbackId)
                repo.handlePollMessage(type, pUuid, senderKey, payload)
                return true
            }
            "edit" -> {
                val mUuid = payload.optString("targetUuid", fallbackId)
                val target = repo.messageRepository.getByUuid(mUuid)
                // Only the original sender may edit, compared through normalized ids. An unknown
                // message or another sender changes nothing.
                if (target == null || normalizeId(target.senderId) != senderKey) return true
                val raw = payload.optString("text")
                val text = repo.messageCipher.decrypt(raw)
                // A text that fails to decrypt leaves the stored text unchanged.
                if (text != "[DECRYPTION_ERROR]") repo.messageRepository.editText(mUuid, text)
                return true
            }
            "delete" -> {
                // The delete is looked up first. When the message is not here yet, the delete is
                // parked in pendingDeletes with the time it came.
                val dUuid = payload.optString("targetUuid", fallbackId)
                val target = repo.messageRepository.getByUuid(dUuid)
                // A delete that comes before its message is kept for the deletion sweep.
                if (target == null) repo.pendingDeletes[dUuid] = senderKey to System.currentTimeMillis()
                // Only the original sender's delete removes a message. A parked delete is checked
                // the same way later, by runDeletionSweep.
                if (target == null || normalizeId(target.senderId) != senderKey) return true
                repo.messageRepository.deleteByUuid(dUuid)
                return true
            }
            "typing" -> {
                // A neighbour's typing, as sendTyping sends it through the mesh.
                meshLink.typingState.value = if (payload.optBoolean("typing")) meshLink.typingState.value + senderKey
                else meshLink.typingState.value - senderKey
                return true
            }
            "reaction" -> {
                val rUuid = payload.optString("targetUuid", fallbackId)
                val rValue = payload.optString("reactions")
                // A reaction without a target is only logged. A reaction for an unknown message is
                // logged too and not kept for later.
                if (rUuid.isNullOrBlank()) {
                    val msg = "Пришла реакция без ссылки на сообщение"
                    Log.w("Реакции", msg); AppLogger.log(LogLevel.WARN, "Реакции", msg)
                } else if (repo.messageRepository.getByUuid(rUuid) == null) {
                    val msg = "«$rValue» от ${PlayerFormatter.displayName(sender)} к неизвестному сообщению ${rUuid.take(8)}"
                    Log.w("Реакции", msg); AppLogger.log(LogLevel.WARN, "Реакции", msg)
                } else {
                    val msg = "«$rValue» от ${PlayerFormatter.displayName(sender)}"
                    Log.i("Реакции", msg); AppLogger.log(LogLevel.INFO, "Реакции", msg)
                    // toggleReaction adds the sender under the value, or removes the sender when
                    // it is already there.
                    repo.toggleReaction(rUuid, senderKey, rValue)
                }
                return true
            }
            "profile_update" -> {
                // Profile writes and status writes run on the IO dispatcher, since they may save
                // avatar files and write contacts.
                withContext(Dispatchers.IO) {
                    repo.applyProfileUpdate(payload)
                }
                return true
            }
            "user_statuses" -> {
                // A missing statuses array is accepted and changes nothing.
                val statuses = payload.optJSONArray("statuses")
                if (statuses != null) {
                    val list = ArrayList<JSONObject>()
                    for (i in 0 until statuses.length()) {
                        list.add(statuses.getJSONObject(i))
                    }
                    withContext(Dispatchers.IO) {
                        repo.applyUserStatuses(list)
                    }
                }
                return true
            }
        }
        // Unrecognized types reach here; the caller treats the payload as an ordinary message.
        return false
    }

    fun resolveMimeType(repo: ChatRepository, type: String, uri: Uri): String {
        // The provider's MIME type is used only when it contains a '/'. Otherwise the attachment
        // type decides. Example: "video_note" gives video/mp4, and an unknown type gives
        // application/octet-stream.
        val content = repo.chatService
        content.contentResolver.getType(uri)?.let { mime ->
            if (mime.contains('/')) return mime
        }

        // Запасной вариант по типу вложения, если провайдер не вернул MIME
        return when (type) {
            "image" -> "image/jpeg"
            "audio" -> "audio/mp4"
            "video", "video_note" -> "video/mp4"
            else -> "application/octet-stream"
        }
    }

    /**
     * This entry is for mesh traffic: the packet is opened first and then handled with
     * incoming=true.
     */
    suspend fun decryptAndProcess(msgJson: JSONObject) {
        withContext(Dispatchers.IO) {
            processIncoming(decryptMessage(msgJson), true)
        }
    }

    /**
     * Nothing is written when the uuid is blank, the "mafia" object is missing or unparseable, or
     * the stored message is missing or is not a mafia message.
     */
    suspend fun handleMafiaMessage(uuid: String, mafia: JSONObject) {
        if (uuid.isBlank()) return
        val mafiaState = mafia.optJSONObject("mafia") ?: return
        GameStateParser.parseGameState(mafiaState) ?: return
        val newMafiaJson = mafiaState.toString()

        val existing = messageRepository.getByUuid(uuid) ?: return
        if (existing.type != "mafia") return
        // The whole stored state is replaced by the received one; nothing is merged.
        messageRepository.updateGameData(uuid, newMafiaJson)
    }

    suspend fun handlePollMessage(
        messageType: String,
        msgUuid: String,
        peerId: String,
        msgJson: JSONObject
    ) {
        // Both the poll's uuid and the acting peer are required.
        if (msgUuid.isBlank() || peerId.isBlank()) return

        val cur = messageRepository.getByUuid(msgUuid)
        // Events for unknown polls are logged and dropped; they are not kept for later.
        if (cur == null) {
            val senderName = PlayerFormatter.displayName(peerId)
            val shortId = msgUuid.take(8)
            val warn = "«$messageType» от $senderName к неизвестному сообщению $shortId"
            Log.w("Опросы", warn)
            AppLogger.log(LogLevel.WARN, "Опросы", warn)
            return
        }

        if (cur.type != "poll") return

        // A stored poll that cannot be parsed is left as it is.
        val oldPoll = MessageCodec.parsePoll(cur.pollData) ?: return
        // The event's own timestamp is used when present, so the order of votes follows the
        // sender's clock.
        val ts = msgJson.optLong("timestamp", System.currentTimeMillis())

        val updatedPoll = when (messageType) {
            "poll_option" -> {
                val id   = msgJson.optString("optionId")
                val text = msgJson.optString("optionText")
                // The poll author's normalized id is passed along with the new option's id, text,
                // proposer and time.
                MessageCodec.addOption(oldPoll, id, text, peerId, ts, cur.senderId.normalizeId())
            }
            "poll_vote" -> {
                // The vote carries the full list of chosen option ids; a missing array means an
                // empty choice.
                val linked = mutableListOf<String>()
                val arr = msgJson.optJSONArray("options") ?: JSONArray()
                for (i in 0 until arr.length()) linked.add(arr.optString(i))
                MessageCodec.addVote(oldPoll, peerId, linked, ts)
            }
            "poll_close" -> {
                val actualSender = cur.senderId.normalizeId()
                // Only the poll's author can close it, and only once. A repeated close or someone
                // else's close returns the same instance.
                if (oldPoll.closed || peerId.isBlank() || peerId != actualSender) {
                    oldPoll
                } else {
                    oldPoll.copy(closed = true)
                }
            }
            else -> return
        }

        // The identity check relies on MessageCodec and the close branch returning the same object
        // when nothing changed, so duplicates cause no database write.
        if (updatedPoll === oldPoll) return   // дубль или чужой опрос — ничего не пишем

        val patchJson = MessageCodec.encode(updatedPoll)
        messageRepository.updatePollData(msgUuid, patchJson)
    }

    /**
     * Reactions are a JSON object mapping each emoji to an array of user ids, and calling this
     * again with the same emoji undoes it. A blank emoji or unknown message changes nothing.
     */
    suspend fun toggleReaction(messageId: String, userId: String, emoji: String) {
        if (emoji.isBlank()) return
        val record = messageRepository.getByUuid(messageId) ?: return
        // Stored reactions that cannot be parsed are replaced by an empty object, so earlier
        // reactions on that message are lost on the next toggle.
        val map = try {
            JSONObject(record.reactions ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
        val users = map.optJSONArray(emoji)
        // LinkedHashSet drops duplicate user ids already stored and keeps their first-seen order.
        val set = LinkedHashSet<String>()
        if (users != null) repeat(users.length()) { set.add(users.getString(it)) }
        // Example: {"👍":["u1","u2"]} toggled by u2 with 👍 becomes {"👍":["u1"]}; toggled by u3 it
        // becomes {"👍":["u1","u2","u3"]}.
        if (set.contains(userId)) set.remove(userId) else set.add(userId)
        // An emptied emoji entry is removed, not stored as []. Example: {"👍":["u1"]} toggled with 👍
        // for u1 becomes {}.
        if (set.isEmpty()) map.remove(emoji) else map.put(emoji, JSONArray(set.toList()))
        val updated = map.toString()
        messageRepository.updateReactions(messageId, updated)
    }

    /**
     * The server hears of it only while the socket is connected. Local group, contact and messages
     * are removed either way.
     */
    suspend fun leaveGroup(groupId: String) {
        val socket = meshLinkManager.socket
        if (socket != null && socket.connected()) {
            socket.emit("leave group", JSONObject().put("groupId", groupId))
        }
        chatStore.deleteById(groupId)
        contactDao.deleteById(groupId)
        messageRepository.deleteConversation(groupId)
    }

    /**
     * Only the local status is written, on the repository's scope; the call returns at once.
     */
    fun sendStatus(messageId: String, status: String) {
        appPreferences.launch {
            messageRepository.updateStatus(messageId, status)
        }
    }

    /**
     * Typing goes only through the mesh. The server is not told here.
     */
    fun sendTyping(receiverId: String, isTyping: Boolean) {
        appPreferences.launch {
            connectionState.sendPayload(JSONObject()
                .put("type", "typing")
                .put("receiverId", receiverId)
                .put("senderId", currentUserId)
                .put("typing", isTyping))
        }
    }

    /**
     * Errors go to the log, the app log and deliveryTracker, so the user sees them. Information
     * goes only to the two logs.
     */
    fun logSend(message: String, isError: Boolean) {
        if (isError) {
            Log.w("Отправка", message)
            AppLogger.log(LogLevel.WARN, "Отправка", message)
            deliveryTracker.report(message)
        } else {
            Log.i("Отправка", message)
            AppLogger.log(LogLevel.INFO, "Отправка", message)
        }
    }

    suspend fun sendAttachment(uri: String, receiverId: String, alias: String?, size: Long, mimeType: String, fileName: String) {
        // The id is created before the work, so a failure can still mark that same message as
        // SEND_FAILED.
        val id = UUID.randomUUID().toString()
        try {
            withContext(Dispatchers.IO) {
                deliverAttachment(uri, alias, id, receiverId, size, mimeType, fileName)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (error: Throwable) {
            AppLogger.error("Отправка", "Сбой при отправке вложения (${receiverId})", error)
            val reason = "Сбой отправки: ${error.javaClass.simpleName}: ${error.message ?: "без описания"}"
            deliveryTracker.report(reason)
            sendStatus(id, "SEND_FAILED")
        }
    }

    /** Sends a picked file under the given id: pictures, videos and sound as such, anything else as a file. */
    private suspend fun deliverAttachment(uri: String, alias: String?, id: String, receiverId: String, size: Long, mimeType: String, fileName: String) {
        // The message type comes from the MIME prefix. Example: "image/png" gives image,
        // "application/pdf" gives file.
        val type = when {
            mimeType.startsWith("image/") -> "image"
            mimeType.startsWith("video/") -> "video"
            mimeType.startsWith("audio/") -> "audio"
            else -> "file"
        }
        // A video's or sound's length as its file tells it, as the recorder and the thumbnail read it.
        val duration = if (type != "video" && type != "audio") 0L else runCatching {
            // Only videos and sound are measured. Any failure while reading the metadata,
            // including a missing duration, gives 0 milliseconds.
            val metadata = android.media.MediaMetadataRetriever()
            try {
                metadata.setDataSource(context, Uri.parse(uri))
                metadata.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            } finally {
                metadata.release()
            }
        }.getOrNull() ?: 0L
        SendMediaCoroutine(receiverId, this, uri, id, type, duration, null, null)()
    }

    suspend fun forwardMessage(receiverId: String, obj: JSONObject) {
        val normalized = receiverId.normalizeId()
        // A group target, or a peer id that normalizes to blank, is sent plain without encryption.
        if (normalized.isBlank() || receiverId.startsWith("group_")) {
            connectionState.sendPayload(obj)
            return
        }

        // The payload is encrypted for this peer alone. The envelope gets receiverId, and
        // relayToServer when the plain object had it, so neighbours can still route it.
        val enc = try {
            (meshLinkManager.encryptMessage(normalized, listOf(normalized), obj) as JSONObject).apply {
                put("receiverId", normalized)
                if (obj.has("relayToServer")) {
                    put("relayToServer", obj.optBoolean("relayToServer"))
                }
            }
        } catch (e: Exception) {
            Log.w("ChatRepository", "Конверт для Bluetooth не собрался: ${e.message}")
            null
        }

        // When the envelope cannot be built, the plain object is sent instead.
        if (enc == null) {
            connectionState.sendPayload(obj)
            return
        }

        connectionState.sendPayload(enc)
    }

    /**
     * The write is asynchronous (apply). pushPendingProfile reads these keys when a connection
     * exists, and until then the flag stays true.
     */
    fun savePendingProfile(name: String, avatar: String?, isHidden: Boolean, emojiStatus: String?) {
        chatService.getSharedPreferences("qky_prefs", 0).edit()
            .putString("profile_pending_name", name)
            .putString("profile_pending_avatar", avatar)
            .putBoolean("profile_pending_hidden", isHidden)
            .putString("profile_pending_emoji", emojiStatus ?: "")
            .putBoolean("profile_pending", true)
            .apply()
    }

    /**
     * Both connectedFlow and the socket must report connected. The reply is handed to
     * handleNewsFeeds, and otherwise nothing is sent.
     */
    fun requestNewsFeeds() {
        if (meshLinkManager.connectedFlow.value) {
            val socket = meshLinkManager.socket
            if (socket != null && socket.connected()) {
                socket.emit("news_feeds", JSONObject(), object : Ack {
                    override fun call(vararg args: Any?) {
                        meshLinkManager.handleNewsFeeds(args)
                    }
                })
            }
        }
    }

    /**
     * Asks the server for a news feed of catalogue sources and site addresses and stores it as a
     * news channel; its id, or null when the server refused it (the user is told why).
     */
    suspend fun createNewsFeed(name: String, sourceIds: List<*>, urls: List<*>, channelIds: List<*>): String? {
        // Catalogue source ids, site addresses and channel ids travel as separate arrays.
        val request = JSONObject().put("name", name).put("sourceIds", JSONArray(sourceIds)).put("urls", JSONArray(urls))
            .put("channels", JSONArray(channelIds))
        // The coroutine waits for the acknowledgement. Without a connection, newsRequest answers
        // null at once, and the wait ends immediately.
        val response = suspendCoroutine<JSONObject?> { continuation -> newsRequest("news_create", request) { continuation.resume(it) } }
        // Success requires status "ok" and a feed object; anything else is reported to the user
        // through describeError.
        val feed = response?.takeIf { it.optString("status") == "ok" }?.optJSONObject("feed")
        if (feed == null) {
            logSend("Лента не создана: ${describeError(this, response)}", true)
            return null
        }
        // The new channel is saved as a news contact and its news is requested at once.
        return saveNewsChannel(feed)?.also { meshLinkManager.requestNews(it) }
    }

    /** Asks the server to add sources to a news feed; MeshChatCoroutine body 3 takes the reply and tells [done]. */
    fun addNewsSources(feedId: String, sourceIds: List<*>, urls: List<*>, done: to1) {
        // The reply is handled in a coroutine on the repository's scope, so the socket's
        // acknowledgement thread is not held up by database work.
        val request = JSONObject().put("feedId", feedId).put("sourceIds", JSONArray(sourceIds)).put("urls", JSONArray(urls))
        newsRequest("news_source_add", request) { CoroutineLauncher.launch(scope, null, MeshChatCoroutine(it, this, feedId, done, null, 3), 1) }
    }

    /** Asks the server to remove a source from a news feed; MeshChatCoroutine body 6 takes the reply and tells [done]. */
    fun removeNewsSource(feedId: String, sourceId: String, done: to1) {
        // A single source id is removed per request.
        val request = JSONObject().put("feedId", feedId).put("sourceId", sourceId)
        newsRequest("news_source_remove", request) { CoroutineLauncher.launch(scope, null, MeshChatCoroutine(it, this, feedId, done, null), 1) }
    }

    /** Emits a news request; [onReply] gets the server's reply, or null at once without a connection. */
    private fun newsRequest(event: String, request: JSONObject, onReply: (JSONObject?) -> Unit) {
        val socket = meshLinkManager.socket
        // Every request needs both connectedFlow and a connected socket. The callback is then
        // called synchronously with null, so callers never wait forever.
        if (!meshLinkManager.connectedFlow.value || socket == null || !socket.connected()) {
            onReply(null)
            return
        }
        // A first acknowledgement argument that is not a JSONObject is passed on as null.
        socket.emit(event, request, Ack { args -> onReply(args.firstOrNull() as? JSONObject) })
    }

    /**
     * Only lastConnectionSource changes. Group ids and unknown contacts are ignored.
     */
    suspend fun updateContactName(peerId: String, alias: String) {
        if (peerId.startsWith("group_")) return
        val normalizedId = peerId.normalizeId()
        val existing = contactDao.getById(normalizedId) ?: return
        contactDao.insert(existing.copy(lastConnectionSource = alias))
    }

    /**
     * This user's own id is never written. An unknown id gets a new contact named by its id,
     * marked as an online app user.
     */
    suspend fun updateContactTransport(id: String, bluetooth: Boolean) {
        if (id == currentUserId) return
        val updated = contactDao.getById(id)?.copy(
            lastSeen = System.currentTimeMillis(),
            isAppUser = true,
            isOnline = true,
            lastConnectionSource = if (bluetooth) "bluetooth" else "wifi"
        ) ?: Contact(
            id = id,
            name = id,
            isAppUser = true,
            isOnline = true,
            lastConnectionSource = if (bluetooth) "bluetooth" else "wifi",
            lastSeen = System.currentTimeMillis()
        )
        contactDao.insert(updated)
    }

    /**
     * A channel without an id is not saved and gives null.
     */
    suspend fun saveNewsChannel(channel: JSONObject): String? {
        val channelId = channel.optString("id")
        if (channelId.isBlank()) return null
        val sourcesJson = channel.optJSONArray("sources") ?: JSONArray()
        val previous = contactDao.getById(channelId)
        // A blank name falls back to a default title.
        val channelName = channel.optString("name").ifBlank { "Новости" }
        // The website shown for the channel is the first source's URL, or null with no sources.
        val firstUrl = sourcesJson.optJSONObject(0)?.optString("url")
        val sourcesStr = sourcesJson.toString()
        // A new icon is used only when it starts with "http"; otherwise the stored avatar is kept.
        val icon = channel.optString("iconUrl").takeIf { it.startsWith("http") } ?: previous?.avatarPath

        // The contact is built anew, so apart from the icon nothing carries over from the stored
        // one.
        val contact = Contact(
            id = channelId,
            name = channelName,
            isAppUser = true,
            avatarPath = icon,
            isNewsChannel = true,
            websiteUrl = firstUrl,
            newsSources = sourcesStr
        )
        contactDao.insert(contact)
        return channelId
    }

    fun initMeshLinks() {
        if (meshLinkManager.connectedFlow.value) {
            // A link request goes out for each current mesh neighbour. Without a connected socket,
            // the callback gets null for that neighbour and the loop continues.
            for (id in connectionState.connectedUsersView.value as Iterable<String>) {
                val callback: (Any?) -> Unit = { response -> onMeshLinkInit(id, response) }
                val socket = meshLinkManager.socket
                if (socket == null) {
                    callback(null)
                    continue
                }
                if (!socket.connected()) {
                    callback(null)
                    continue
                }
                // The server's reply for this neighbour goes to onMeshLinkInit, which forwards the
                // challenge through the mesh.
                socket.emit("mesh_link_init", JSONObject().put("remoteId", id), Ack { args ->
                    callback(args.firstOrNull())
                })
            }
        }
    }

    // Applies an incoming move to the stored game message and saves the updated state.
    suspend fun processMove(gameId: String, playerName: String, move: JSONObject) {
        // A blank game id or player is ignored. An unknown game is logged and the move is not
        // kept.
        if (gameId.isBlank() || playerName.isBlank()) return
        val message: Message? = messageRepository.getByUuid(gameId)
        if (message == null) {
            val text = "Ход от ${PlayerFormatter.displayName(playerName)} к неизвестной партии ${gameId.take(8)}"
            Log.w("Игры", text)
            AppLogger.log(LogLevel.WARN, "Игры", text)
            return
        }
        if (message.type != "game") return
        // Only Reversi state is handled here; a stored game that does not decode is left as it is.
        val state = ReversiBoards.decode(message.gameData) ?: return
        // The color and the turn are the first characters of their strings. A missing color drops
        // the move.
        val color = move.optString("color").firstOrNull() ?: return
        val turn = move.optString("turn")
        // A missing ply or cell reads as -1, for the rules in applyMove to judge.
        val ply = move.optInt("ply", -1)
        val cell = move.optInt("move", -1)
        val boardString = move.optString("board").takeIf { !it.isBlank() }
        val updated = ReversiBoards.applyMove(state, playerName, ply, color, cell, boardString, turn.firstOrNull())
        // The rules return the same instance when the move is rejected
        if (updated === state) {
            val text = "Ход от ${PlayerFormatter.displayName(playerName)} не принят правилами (партия ${gameId.take(8)})"
            Log.w("Игры", text)
            AppLogger.log(LogLevel.WARN, "Игры", text)
            return
        }
        val encoded = ReversiBoards.encode(updated)

        messageRepository.updateGameData(gameId, encoded)
    }

    // Принимает результат игрока, повторяет записанные действия остальных участников
    // и сохраняет итог проверки в сообщении игры.
    suspend fun processSingleResult(messageId: String, deviceId: String, result: JSONObject) {
        // The result is stored for its sender, and every unverified result of the other players is
        // replayed from its recorded actions and marked as matching or not.
        if (messageId.isBlank() || deviceId.isBlank()) return
        val message: Message? = messageRepository.getByUuid(messageId)
        if (message == null) {
            val logHeader = "Результат от ${PlayerFormatter.displayName(deviceId)} к неизвестному вызову ${messageId.take(8)}"
            Log.w("Игры", logHeader)
            AppLogger.log(LogLevel.WARN, "Игры", logHeader)
            return
        }
        if (message.type != "game") return

        // получаем текущее состояние игры
        val state = GameSaveJson.fromJsonString(message.gameData) ?: return

        // Missing score or ticks read as 0, and then fail the comparison against any non-zero
        // replay.
        val score = result.optInt("score", 0)
        val ticks = result.optInt("ticks", 0)

        // извлекаем сырые ходы для верификации
        val rawTurns = result.optString("turns")
        // withResult returns the same instance when the result adds nothing, and the next line
        // relies on that to skip the write.
        val updatedState = GameSaveJson.withResult(
            state,
            deviceId,
            score,
            ticks,
            rawTurns,
            result.optLong("timestamp", System.currentTimeMillis()),
        )

        // не пишем в базу, если результат ничего не изменил
        if (updatedState === state) return
        var changed = false
        // Each result is visited. Only unverified results of other players are replayed; this
        // user's own entries and entries already checked pass through unchanged.
        val newVerifications = updatedState.results.mapValues { entry ->
            val id = entry.key
            var verification = entry.value
            val newTurns = verification.turns
            if (verification.verified == null && id != currentUserId) {
                val seed = updatedState.seed
                // The replay is chosen by game name. An unknown game gives null and leaves the
                // entry unverified.
                val verifyResult: ReplayOutcome? = when (updatedState.game) {
                    "tanks" -> {
                        // действия записаны как "тик.действие" через запятую
                        val parsed = ArrayList<IntArray>()
                        if (newTurns.isNotEmpty()) {
                            // Actions are "tick.action" tokens separated by commas. At most 12000
                            // are kept, with ticks 0..60000 and actions 0..5; malformed tokens are
                            // dropped. Example: "0.1,5.3,x,5.2" gives [0,1],[5,3],[5,2].
                            for (token in newTurns.split(",")) {
                                if (parsed.size >= 12000) break
                                val dot = token.indexOf('.')
                                // The dot must be neither the first nor the last character, so
                                // "5." and ".3" are dropped.
                                if (dot > 0 && dot != token.length - 1) {
                                    val tick = token.substring(0, dot).toIntOrNull()
                                    if (tick != null) {
                                        val action = token.substring(dot + 1).toIntOrNull()
                                        if (action != null && tick >= 0 && tick <= 60000 && action >= 0 && action <= 5) {
                                            parsed.add(intArrayOf(tick, action))
                                        }
                                    }
                                }
                            }
                        }
                        // The limit counts raw tokens, malformed ones included, so a list of more
                        // than 12000 tokens fails as too_many_actions.
                        val tankResult = if (newTurns.split(",").size <= 12000) {
                            var outOfOrder = false
                            // Ticks must never decrease. Example: 5,3 is out of order, while 5,5
                            // is allowed as two actions on the same tick.
                            for (i in 1 until parsed.size) {
                                if (parsed[i][0] < parsed[i - 1][0]) {
                                    outOfOrder = true
                                    break
                                }
                            }
                            if (outOfOrder) {
                                TankResult(0, 0, "out_of_order", false)
                            } else {
                                // The board is rebuilt from the shared seed. Before each step,
                                // every action for the current tick is applied, and the loop ends
                                // when the board stops running. The final score and tick are the
                                // replay's claim.
                                val b = GameBoard(seed)
                                var pi = 0
                                while (b.running) {
                                    while (pi < parsed.size && parsed[pi][0] == b.tick) {
                                        b.act(parsed[pi][1])
                                        pi++
                                    }
                                    if (!b.running) continue
                                    b.step()
                                }
                                TankResult(b.score, b.tick, "", true)
                            }
                        } else {
                            TankResult(0, 0, "too_many_actions", false)
                        }
                        ReplayOutcome(tankResult.valid, tankResult.score, tankResult.ticks)
                    }
                    "snake" -> {
                        var parsed: List<IntArray> = emptyList()
                        // Snake uses the same format with tighter limits: 4000 tokens, ticks
                        // 0..20000 and turns 0..3. A dot at the end gives an action that does not
                        // parse, and the token is dropped.
                        if (newTurns.isNotEmpty()) {
                            val list = ArrayList<IntArray>()
                            parsed = list
                            for (token in newTurns.split(',')) {
                                if (list.size >= 4000) break
                                val dot = token.indexOf('.')
                                if (dot > 0) {
                                    val tick = token.substring(0, dot).toIntOrNull()
                                    if (tick != null) {
                                        val action = token.substring(dot + 1).toIntOrNull()
                                        if (action != null && tick >= 0 && tick <= 20000 && action >= 0 && action <= 3) {
                                            list.add(intArrayOf(tick, action))
                                        }
                                    }
                                }
                            }
                        }
                        // More than 4000 raw tokens fail as too_many_turns without a replay.
                        val snakeResult = if (newTurns.split(',').size <= 4000) {
                            var outOfOrder = false
                            for (i in 1 until parsed.size) {
                                if (parsed[i][0] < parsed[i - 1][0]) {
                                    outOfOrder = true
                                    break
                                }
                            }
                            if (outOfOrder) {
                                SnakeResult(0, 0, "out_of_order", false)
                            } else {
                                // The snake game is replayed from the seed, applying each tick's
                                // turns before stepping until it stops running.
                                val p1 = SnakeGame(seed)
                                var pi = 0
                                while (p1.running) {
                                    while (pi < parsed.size && parsed[pi][0] == p1.tick) {
                                        p1.turn(parsed[pi][1])
                                        pi++
                                    }
                                    if (!p1.running) continue
                                    p1.step()
                                }
                                SnakeResult(p1.score, p1.tick, "", true)
                            }
                        } else {
                            SnakeResult(0, 0, "too_many_turns", false)
                        }
                        ReplayOutcome(snakeResult.valid, snakeResult.score, snakeResult.ticks)
                    }
                    "blocks" -> {
                        var parsed: List<IntArray> = emptyList()
                        // Blocks allows 8000 tokens, ticks 0..40000 and actions 0..5, with the
                        // same format as the other games.
                        if (newTurns.isNotEmpty()) {
                            val list = ArrayList<IntArray>()
                            parsed = list
                            for (token in newTurns.split(',')) {
                                if (list.size >= 8000) break
                                val dot = token.indexOf('.')
                                if (dot > 0) {
                                    val tick = token.substring(0, dot).toIntOrNull()
                                    if (tick != null) {
                                        val action = token.substring(dot + 1).toIntOrNull()
                                        if (action != null && tick >= 0 && tick <= 40000 && action >= 0 && action <= 5) {
                                            list.add(intArrayOf(tick, action))
                                        }
                                    }
                                }
                            }
                        }
                        val blocksResult = if (newTurns.split(',').size <= 8000) {
                            var outOfOrder = false
                            for (i in 1 until parsed.size) {
                                if (parsed[i][0] < parsed[i - 1][0]) {
                                    outOfOrder = true
                                    break
                                }
                            }
                            if (outOfOrder) {
                                BlocksResult(0, 0, "out_of_order", false)
                            } else {
                                // The game is replayed from the seed, applying each tick's actions
                                // before stepping until the game is no longer alive.
                                val p1 = TetrisGame(seed)
                                var pi = 0
                                while (p1.alive) {
                                    while (pi < parsed.size && parsed[pi][0] == p1.tick) {
                                        p1.act(parsed[pi][1])
                                        pi++
                                    }
                                    if (!p1.alive) continue
                                    p1.step()
                                }
                                BlocksResult(p1.score, p1.tick, "", true)
                            }
                        } else {
                            BlocksResult(0, 0, "too_many_actions", false)
                        }
                        ReplayOutcome(blocksResult.valid, blocksResult.score, blocksResult.ticks)
                    }
                    else -> null
                }
                if (verifyResult != null) {
                    // A result is confirmed only when the replay is valid and both score and ticks
                    // match the claim. Example: claimed 120 points in 900 ticks, replay gives 120
                    // in 901, and the result is marked false.
                    val ok = verifyResult.valid && verifyResult.score == verification.score && verifyResult.ticks == verification.ticks
                    // The entry keeps its claimed score, ticks and time, and gains the turns and
                    // the verdict.
                    verification = CheckedEntry(verification.score, verification.ticks, newTurns, verification.timestamp, ok)
                    changed = true
                }
            }
            verification
        }

        // The state is rebuilt with the checks only when at least one entry was replayed.
        val synchronizedState = if (changed) {
            GameState2.withChecks(updatedState, newVerifications)
        } else {
            updatedState
        }

        val newJson = GameSaveJson.toJsonString(synchronizedState)
        // The state is written whenever withResult changed it, even when no replay happened.
        messageRepository.updateGameData(messageId, newJson)

        // The log reports the check of the sender's own result; null means it was never replayed,
        // for example when it is this user's own result.
        val myVerification = synchronizedState.results[deviceId]?.verified
        val result2 = when (myVerification) {
            true -> "сошлась"
            false -> "НЕ сошлась"
            else -> "не проводилась"
        }
        AppLogger.d("Игры", "Результат ${PlayerFormatter.displayName(deviceId)}: ${result.optInt("score", 0)} очков, проверка: $result2")
    }

    /** Stores an outgoing message of this user in a chat (a "group_" id or a peer's id). */
    suspend fun saveMessage(
        uuid: String,
        chatId: String,
        text: String,
        type: String,
        attachmentPath: String?,
        mediaDuration: Long,
        quotedUuid: String?,
        quotedText: String?,
        timestamp: Long
    ) {
        // Group messages are stored with no receiver; private ones get the normalized peer as
        // receiver and no group.
        val isGroup = chatId.startsWith("group_")
        messageRepository.insert(Message(
            uuid = uuid,
            senderId = currentUserId,
            receiverId = if (isGroup) null else chatId.normalizeId(),
            text = text,
            type = type,
            timestamp = timestamp,
            attachmentPath = attachmentPath,
            mediaDuration = mediaDuration,
            quotedMessageUuid = quotedUuid,
            quotedMessageText = quotedText,
            groupId = if (isGroup) chatId else null
        ))
    }

    /** Makes chatId the open chat, remembers its name when one is given, then runs onOpened. */
    suspend fun openChat(chatId: String, name: String?, onOpened: suspend () -> Unit) {
        // The active chat is set before onOpened runs, so notifications for this chat are
        // suppressed while the chat loads.
        activeChatId = chatId
        if (!name.isNullOrBlank()) names[chatId] = name
        onOpened()
    }

    /** Runs an action that takes messages of fromChatId over to chatId, on the IO dispatcher. */
    suspend fun runChatAction(chatId: String, fromChatId: String, action: suspend () -> Unit) {
        // The action runs on the IO dispatcher; the caller waits for it to finish.
        Log.d(TAG, "Пересылка из $fromChatId в $chatId")
        withContext(Dispatchers.IO) { action() }
    }

    /** Marks what others wrote in the chat as read. */
    suspend fun markChatChecked(chatId: String) {
        // Groups and private chats are marked through different repository calls; a private chat
        // uses the normalized peer id.
        if (chatId.startsWith("group_")) messageRepository.markGroupRead(chatId, currentUserId)
        else messageRepository.markRead(chatId.normalizeId(), currentUserId)
    }

    /** The service, as the context media sends read files with. */
    val context: Context get() = chatService

    /** Stores an attachment's upload progress in percent. */
    fun onUploadProgress(uuid: String, percent: Int) {
        // Writes are fire-and-forget on the repository's scope, so rapid progress calls may finish
        // in any order.
        appPreferences.launch { messageRepository.updateProgress(uuid, percent) }
    }

    /** Marks a sent message as gone through the mesh (true) or the server (false). */
    fun setOnlineState(uuid: String, offline: Boolean) {
        // The flag is written in the background; true means the message went through the mesh.
        appPreferences.launch { messageRepository.updateOffline(uuid, offline) }
    }

    /** Remembers how a peer was last reached: "wifi" (the server) or "bluetooth" (the mesh). */
    fun sendMediaStatus(chatId: String, transport: String) {
        // Group chats keep no transport. Any value other than "bluetooth" counts as wifi.
        if (chatId.startsWith("group_")) return
        appPreferences.launch { updateContactTransport(chatId.normalizeId(), transport == "bluetooth") }
    }


    /** Handles one incoming payload; incoming is true for what came through the Bluetooth mesh. */
    suspend fun processIncoming(payload: JSONObject, incoming: Boolean = false) {
        // The coroutine object does the work, and the call suspends until it finishes.
        IncomingPayloadCoroutine(payload, incoming, this)()
    }

    /** Opens a payload that came through the mesh (see [decryptIncoming]). */
    suspend fun decryptMessage(packet: JSONObject): JSONObject = decryptIncoming(this, packet)

    /** A group id as chats store it: trimmed, with the "group_" prefix. */
    fun sanitizeId(rawId: String): String = rawId.trim().withGroupPrefix()

    /** Tells the server this device is alive with its mesh neighbours, and links those through it. */
    fun sendHeartbeat() {
        // Nothing is sent without a connected socket, and no link requests follow either.
        val socket = meshLinkManager.socket
        if (socket == null || !socket.connected()) return
        val neighbors = JSONArray(connectionState.connectedUsersView.value.toList())
        // The acknowledgement only sets this flag; checkHeartbeatResponse reads it later on the
        // repository's scope.
        val acknowledged = AtomicBoolean(false)
        // The payload is wrapped in an array, so the server receives the neighbours object as the
        // event's single argument.
        socket.emit("heartbeat", arrayOf<Any>(JSONObject().put("neighbors", neighbors)), Ack { acknowledged.set(true) })
        appPreferences.launch { meshLinkManager.checkHeartbeatResponse(acknowledged) }
        // A link request for each current neighbour follows every heartbeat.
        initMeshLinks()
    }

    /** The server's challenge for linking a neighbour goes to it through the mesh; its signed answer comes back as mesh_challenge_response. */
    private fun onMeshLinkInit(id: String, response: Any?) {
        // A missing reply, a status other than "ok" or an empty challenge ends the attempt with a
        // log line; nothing is kept.
        val reply = response as? JSONObject
        val challenge = reply?.optString("challenge")
        if (reply == null || reply.optString("status") != "ok" || challenge.isNullOrBlank()) {
            Log.w(TAG, "Сосед ${PlayerFormatter.displayName(id)} не связан: ${extractErrorMessage(reply)}")
            return
        }
        val peer = normalizeId(id)
        // The challenge is stored before it is sent, so the neighbour's signed response can be
        // matched against it.
        sessionCache[peer] = challenge
        connectionState.sendPayload(JSONObject()
            .put("type", "mesh_challenge")
            .put("uuid", UUID.randomUUID().toString())
            .put("senderId", currentUserId)
            .put("receiverId", peer)
            .put("challenge", challenge)
            .put("timestamp", System.currentTimeMillis()))
    }

    /**
     * A user's profile, as the server's "contact updated" ({username, name, avatar, emojiStatus,
     * isHidden, online, lastSeen}) or a mesh profile_update (senderId, name, avatar, avatarEmoji,
     * isHidden) gives it, written to the user's contact.
     */
    suspend fun applyProfileUpdate(payload: JSONObject) {
        // The user id is taken from username, then senderId, then from, so both the server form
        // and the mesh form work.
        val id = normalizeId(payload.optString("username").ifBlank { payload.optString("senderId").ifBlank { payload.optString("from") } })
        if (id.isBlank()) return
        val existing = contactDao.getById(id)
        // A missing name keeps the stored one, or uses the id for a new contact.
        val name = payload.optString("name").takeIf { it.isNotBlank() && it != "null" } ?: existing?.name ?: id
        val avatarB64 = payload.optString("avatar").takeIf { it.isNotBlank() && it != "null" }
        // A new avatar is saved under a time-stamped file name; without one, the stored avatar
        // path stays.
        val avatarPath = avatarB64?.let { saveBase64ToFile(chatService, "avatar_${id}_${System.currentTimeMillis()}.jpg", it) }
            ?: existing?.avatarPath
        // The mesh key avatarEmoji wins over the server key emojiStatus.
        val emoji = payload.optString("avatarEmoji").ifBlank { payload.optString("emojiStatus") }
        val base = existing ?: Contact(id = id, name = id)
        contactDao.insert(base.copy(
            name = name,
            isAppUser = true,
            avatarPath = avatarPath,
            avatarEmoji = emoji.takeIf { it != "null" } ?: base.avatarEmoji,
            isHidden = payload.optBoolean("isHidden", base.isHidden),
            publicKey = payload.optString("publicKey").takeIf { it.isNotBlank() && it != "null" } ?: base.publicKey,
            isOnline = payload.optBoolean("online", base.isOnline),
            lastSeen = payload.optLong("lastSeen", base.lastSeen)
        ))
    }

    /** The users' presence by normalized id, as the last statuses gave it (the contact list reads it). */
    @JvmField val presence: MutableValueFlow = StateFlowImpl(emptyMap<String, ChatSnapshot.Presence>())

    /** Presence of known contacts: each status is {username, online, lastSeen}. */
    @Suppress("UNCHECKED_CAST")
    suspend fun applyUserStatuses(statuses: List<*>) {
        // Entries that are not objects, have no username, or belong to this user are skipped.
        for (status in statuses) {
            if (status !is JSONObject) continue
            val id = normalizeId(status.optString("username"))
            if (id.isBlank() || id == currentUserId) continue
            // presence is updated for every user, contact or not. lastSeen falls back to the
            // previous presence, and the hidden flag is carried over from it.
            val known = presence.value as Map<String, ChatSnapshot.Presence>
            presence.value = known + (id to ChatSnapshot.Presence(
                status.optBoolean("online", false),
                status.optLong("lastSeen", known[id]?.lastSeen ?: 0L),
                known[id]?.isHidden
            ))
            // Stored contacts get online and lastSeen too; users without a contact only appear in
            // presence.
            val contact = contactDao.getById(id) ?: continue
            contactDao.insert(contact.copy(
                isOnline = status.optBoolean("online", contact.isOnline),
                lastSeen = status.optLong("lastSeen", contact.lastSeen)
            ))
        }
    }

    /** A status {uuid, status} of a sent message; it never goes back from read to delivered. */
    suspend fun applyMessageStatus(payload: JSONObject) {
        // The same rule as the message_status event: no write for the same status, and no step
        // back from read to delivered.
        val uuid = payload.optString("uuid")
        val status = payload.optString("status")
        if (uuid.isBlank() || status.isBlank()) return
        val message = messageRepository.getByUuid(uuid) ?: return
        if (message.status == status || (message.status == "read" && status == "delivered")) return
        messageRepository.updateStatus(uuid, status)
    }

    /** Asks the server for the news channels again. */
    fun resyncChannels() = requestNewsFeeds()

    /** The server's "registered" notice: this user's own profile as the server keeps it. */
    suspend fun handleRegistration(payload: JSONObject) {
        // Only the "user" object is applied, as a profile update of this user's contact.
        payload.optJSONObject("user")?.let { applyProfileUpdate(it) }
    }

    /** Deletes the messages whose delete came before them, once they are here; forgets one after ten minutes. */
    private suspend fun runDeletionSweep() {
        // Each pass waits 30 seconds first, so a parked delete waits at least that long.
        while (true) {
            delay(30_000L)
            val now = System.currentTimeMillis()
            // Iterating a ConcurrentHashMap while removing from it is allowed; entries added
            // meanwhile may or may not be seen in this pass.
            for ((uuid, entry) in pendingDeletes) {
                val target = messageRepository.getByUuid(uuid)
                // A parked delete still requires the original sender's id, as a direct delete
                // does.
                if (target != null && normalizeId(target.senderId) == entry.first) messageRepository.deleteByUuid(uuid)
                // The entry is dropped once its message exists, whoever sent it, or ten minutes
                // after the delete came. Example: delete parked at t with no message ever arriving
                // is dropped at the first pass after t+600000.
                if (target != null || now - entry.second > 10 * 60_000L) pendingDeletes.remove(uuid)
            }
        }
    }

    /** On each sign-in, a profile that waits for the server is published. */
    private suspend fun runProfileSweep() {
        // Each new value of connectedFlow, the current one included, goes to the dispatcher.
        meshLinkManager.connectedFlow.collect(ChatSyncDispatcher(this, 8))
    }

    /** Every six hours news older than thirty days goes. */
    private suspend fun runHistoryPrune() {
        while (true) {
            // The cutoff is thirty days of milliseconds (2592000000) before now. The first pass
            // runs right at start, and each later one six hours after the previous ended.
            val cutoff = System.currentTimeMillis() - 30L * 24 * 3600_000L
            for (channel in contactDao.getNewsChannels()) {
                messageRepository.getNewsBySender(channel.id).filter { it.timestamp < cutoff }
                    .forEach { messageRepository.deleteByUuid(it.uuid) }
            }
            delay(6 * 3600_000L)
        }
    }

    /** Sign-in and sign-out: groups, news and, without the server, a sync through a mesh gateway. */
    private suspend fun observeConnection() {
        val online = ChatSyncDispatcher(this, 7)
        val initialSync = ChatSyncDispatcher(this, 13)
        val feeds = ChatSyncDispatcher(this, 12)
        // The three dispatchers get each connection change in a fixed order, each waiting for the
        // one before.
        meshLinkManager.connectedFlow.collect { connected ->
            online.emit(connected)
            initialSync.emit(connected)
            feeds.emit(connected)
        }
    }

    /** Mesh neighbours: each new set gets this device's keys, and their contacts are marked near. */
    private suspend fun watchPresence(previous: List<String>): List<String> {
        // reported starts from the given list, so neighbours already seen are not reported again.
        val announce = ChatSyncDispatcher(this, 1)
        val reported = ValueHolder()
        reported.value = previous.toSet()
        val report = ReportNeighborsContinuation(reported, this)
        // Each change in the neighbour set first sends this device's keys and then reports the
        // set, together with whether the server is connected.
        connectionState.connectedUsersView.collect { ids ->
            announce.emit(ids)
            report.invokeSuspend(ids, meshLinkManager.connectedFlow.value)
        }
    }

    /** Private and group messages from the socket, and whatever comes through the mesh. */
    private suspend fun observeIncomingMessages(): Unit = coroutineScope {
        // Mesh messages are collected in a child coroutine, while this coroutine reads the
        // socket's message channel until it closes.
        launch { connectionState.incomingMessagesView.collect(ChatSyncDispatcher(this@ChatRepository, 0)) }
        val fromSocket = ChatSyncDispatcher(this@ChatRepository, 15)
        for (message in meshLinkManager.messages) fromSocket.emit(message)
    }

    private suspend fun observeMessageStatuses() {
        val statuses = ChatSyncDispatcher(this, 3)
        // Entries that are not JSON objects are skipped.
        for (status in meshLinkManager.groupChannel) (status as? JSONObject)?.let { statuses.emit(it) }
    }

    private suspend fun observeEvents(vararg types: String) {
        // Events from the socket are handled with incoming=false, telling them apart from mesh
        // traffic.
        events.filter { it.optString("type") in types }.collect { processIncoming(it) }
    }

    private suspend fun observeReactions() = observeEvents("reaction")

    private suspend fun observeEdits() = observeEvents("edit")

    private suspend fun observeDeletions() = observeEvents("delete")

    private suspend fun observePolls() = observeEvents("poll_option", "poll_vote", "poll_close")

    private suspend fun observeGames() = observeEvents("game_move", "game_result")

    private suspend fun observeMafiaState() = observeEvents("mafia_state")

    private suspend fun observeMeshChallenges() = observeEvents("mesh_challenge", "mesh_challenge_response")

    private suspend fun observeGroups() {
        // Group events come from reconnectChannel; entries that are not JSON objects are skipped.
        val groups = ChatSyncDispatcher(this, 4)
        for (event in meshLinkManager.reconnectChannel) (event as? JSONObject)?.let { groups.emit(it) }
    }

    /** Profiles: the server's changed contacts, profile events, and peers' keys from the server. */
    private suspend fun observeProfiles(): Unit = coroutineScope {
        val profiles = ChatSyncDispatcher(this@ChatRepository, 5)
        launch { observeEvents("profile_update", "key_announce") }
        launch {
            // Keys the server hands out for peers are passed through the key_announce path. The
            // sender id comes from senderId, or from username when that is blank.
            for (keys in meshLinkManager.keysChannel) {
                val bundle = keys as? JSONObject ?: continue
                val sender = normalizeId(bundle.optString("senderId").ifBlank { bundle.optString("username") })
                // reply=true keeps dispatchEvent from answering with this device's keys over the
                // mesh, since these keys did not come from a neighbour.
                bundle.put("senderId", sender).put("reply", true)
                dispatchEvent(this@ChatRepository, "key_announce", "", sender, bundle, false)
            }
        }
        // The last JSON text applied is remembered per username, so a contact is emitted only when
        // it changed. Example: the same contact twice emits once; a changed name emits again.
        val applied = HashMap<String, String>()
        meshLinkManager.contactsState.collect { contacts ->
            for (contact in contacts) {
                val text = contact.toString()
                if (applied.put(contact.optString("username"), text) != text) profiles.emit(contact)
            }
        }
    }

    /** updateChannel: presence, with the news and registration notices that come the same way. */
    private suspend fun observeUserStatuses() {
        val statuses = ChatSyncDispatcher(this, 2)
        val feeds = ChatSyncDispatcher(this, 10)
        val items = ChatSyncDispatcher(this, 11)
        val registration = ChatSyncDispatcher(this, 14)
        // Arrays are feeds. For objects, the keys are tested in order: feeds, items, token or
        // user, then username. An object matching none is ignored.
        for (update in meshLinkManager.updateChannel) {
            when {
                update is JSONArray -> feeds.emit(update)
                update !is JSONObject -> continue
                update.has("feeds") -> feeds.emit(update.optJSONArray("feeds") ?: JSONArray())
                update.has("items") -> items.emit(update)
                update.has("token") || update.has("user") -> registration.emit(update)
                // A single status object is wrapped in a list, the form applyUserStatuses expects.
                update.has("username") -> statuses.emit(listOf(update))
            }
        }
    }

    /**
     * What the server relays through this gateway goes on to the mesh; with neighbours and no server,
     * a gateway neighbour is asked to sync.
     */
    private suspend fun observeRelaySync(): Unit = coroutineScope {
        launch {
            val sync = ChatSyncDispatcher(this@ChatRepository, 6)
            // Only a non-empty neighbour set asks for a sync; an emptied set sends nothing.
            connectionState.connectedUsersView.collect { if (it.isNotEmpty()) sync.emit(it) }
        }
        for (relay in meshLinkManager.relayChannel) {
            val payload = relay as? JSONObject ?: continue
            val to = payload.optString("relayTo")
            // The relay target becomes the receiver, so mesh neighbours route the payload to it.
            if (to.isNotBlank()) payload.put("receiverId", to)
            // A relayed "message status" event gets the mesh type message_status, which
            // dispatchEvent handles.
            if (payload.optString("relayEvent") == "message status") payload.put("type", "message_status")
            connectionState.sendPayload(payload)
        }
    }

}
