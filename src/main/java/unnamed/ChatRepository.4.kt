package unnamed

import android.content.Context
import android.util.Log

import io.socket.client.Ack
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

import ru.alrotix.qky_bt.data.local.entity.Message
import ru.alrotix.qky_bt.service.ChatService

/**
 * Репозиторий чата: расшифровка и сохранение входящих сообщений,
 * публикация профиля и статусы доставки.
 */
class ChatRepository internal constructor(
    internal val chatService: ChatService,
    private val messageRepository: MessageRepository,
    internal val contactDao: ContactRepository,
    internal val chatStore: PeerRegistry,
    private val pollRepository: EventPublisher,
    internal val meshLinkManager: SocketManager,
    internal val connectionState: MeshBluetoothManager,
    private val messageCipher: MessageCipher,
    internal val deliveryTracker: ChatNotificationHelper,
    internal val appPreferences: ts0,
    internal val currentUserId: String,
    internal val pendingIds: MutableSet<String>,
    internal val sessionCache: ConcurrentHashMap<String, kotlinx.coroutines.Deferred<*>>,
    @PublishedApi internal val jsonSink: ExpandedState,
    internal val jobTracker: ExpandedState,
    internal val chatJobs: ConcurrentHashMap<String, kotlinx.coroutines.Job>
) {
    @Volatile
    internal var active: Boolean = false

    private var cachedNote: String? = null
    private var cachedCount: Int? = null

    companion object {
        /**
         * Расшифровывает входящий e2e-пакет. Если расшифровать не удалось,
         * возвращает копию пакета с текстовой заглушкой и флагом `undecryptable`.
         */
        private suspend fun decryptIncoming(repo: ChatRepository, packet: JSONObject): JSONObject {
            val socketManager = repo.meshLinkManager
            if (packet.optString("type") == "e2e") {
                // Расшифровываем только пакеты, в которых есть ключ для нашего идентификатора
                val hasKey = packet.optString("type") != "e2e" && true || run {
                    val selfId = CoroutineLauncher.normalizeName(socketManager.username ?: "")
                    val enc = packet.optJSONObject("enc")
                    enc != null && E2eCrypto.hasKeyFor(selfId, enc)
                }
                if (hasKey) {
                    return try {
                        socketManager.decryptEnvelope(packet)
                    } catch (e: Exception) {
                        Log.w("\u0428\u0438\u0444\u0440\u043e\u0432\u0430\u043d\u0438\u0435", "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u043f\u043e Bluetooth \u043d\u0435 \u0440\u0430\u0441\u0448\u0438\u0444\u0440\u043e\u0432\u0430\u043b\u043e\u0441\u044c")
                        AppLogger.log(LogLevel.WARN, "\u0428\u0438\u0444\u0440\u043e\u0432\u0430\u043d\u0438\u0435", "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u043f\u043e Bluetooth \u043d\u0435 \u0440\u0430\u0441\u0448\u0438\u0444\u0440\u043e\u0432\u0430\u043b\u043e\u0441\u044c")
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

        /** Текст для превью в списке диалогов. */
        private fun getMessagePreview(repo: ChatRepository, messageText: String, fileUri: String): String =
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
         * из base64 записывает в файлы через [ImageDownloader.saveBase64ToFile].
         */
        private suspend fun saveIncomingMessage(repo: ChatRepository, sid: String, sender: String, quotedUuid: String, packet: JSONObject, via: Boolean) {
            var text: String = packet.optString("text", packet.optString("message", ""))
            val type: String = packet.optString("type", "text")

            // Расшифровка текстовых сообщений по мере необходимости
            if (type == "text") {
                text = repo.messageCipher.decrypt(text)
            }

            // Пропускаем пакеты с ошибкой дешифровки
            if (text == "[DECRYPTION_ERROR]") { return }

            val media = packet.optJSONObject("media")

            val thumbData = packet.optString("thumb", "").let { if (it.isBlank() || it == "null") null else it }
            val localThumbPath = thumbData?.let { ImageDownloader.saveBase64ToFile(repo.chatService, "thumb_" + sid + ".jpg", it) }

            val mediaData = packet.optString("mediaData", "")
            var localPath = if (!mediaData.isBlank()) {
                ImageDownloader.saveBase64ToFile(repo.chatService, "media_" + sid + "." + extensionFor(type), mediaData)
            } else null

            if (localPath == null) {
                packet.optString("attachmentPath").let { if (!it.isBlank()) localPath = it }
            }

            repo.updateContactTransport(sender, via)

            val nowWall = System.currentTimeMillis()
            val ts = packet.optLong("timestamp", nowWall).let { if (it > nowWall) nowWall else it }
            val dbMsg = Message(
                chatId = sid,
                peerId = sender,
                senderId = repo.currentUserId,
                text = text,
                type = type,
                timestamp = ts,
                viaMesh = via,
                attachmentPath = localPath,
                duration = packet.optLong("duration", 0L),
                quotedUuid = packet.optString("quotedUuid").let { if (it.isBlank()) null else it },
                quotedText = packet.optString("quotedText").let { if (it.isBlank()) null else it },
                replyUuid = if (quotedUuid.isBlank()) null else quotedUuid,
                newsSource = packet.optString("newsSource").let { if (it.isBlank()) null else it },
                newsSourceIcon = packet.optString("newsSourceIcon").let { if (it.startsWith("http")) it else null },
                newsImage = packet.optString("newsImage").let { if (it.startsWith("http")) it else null },
                pollData = if (type == "poll") {
                    StateFactory.parsePoll(packet.optJSONObject("poll"))?.let { StateFactory.serializePoll(it) }
                } else null,
                // Игровое состояние: для mafia — исходный JSON после проверки,
                // для game — сериализованная партия.
                gameData = if (type == "mafia") {
                    packet.optJSONObject("mafia")
                        ?.takeIf { GameStateParser.parseGameState(it) != null }
                        ?.toString()
                } else if (type == "game") {
                    val gameObj = packet.optJSONObject("game")
                    ReversiBoards.fromJsonObject(gameObj)?.let { ReversiBoards.encode(it) }
                        ?: GameSaveJson.fromJson(gameObj)
                            ?.let { GameSaveJson.toJsonString(it) }
                } else {
                    null
                },
                blobUrl = media?.optString("url")?.let { if (it.startsWith("http")) it else null },
                blobMime = media?.optString("mime")?.let { if (it.isBlank()) null else it },
                blobSize = media?.optLong("size", 0L) ?: 0L,
                mediaWidth = media?.optInt("width", 0) ?: 0,
                mediaHeight = media?.optInt("height", 0) ?: 0,
                thumbPath = localThumbPath,
            )
            repo.messageRepository.insert(dbMsg)
        }

    }

    private suspend fun pushPendingProfile(repo: ChatRepository) {
        val sp = repo.chatService.getSharedPreferences("qky_prefs", Context.MODE_PRIVATE)
        val hasPending = sp.getBoolean("profile_pending", false)
        val connected = repo.meshLinkManager.status.connectedFlow.value
        val plan = if (!hasPending) ProfilePush.Plan.DONE else if (connected) ProfilePush.Plan.SEND else ProfilePush.Plan.HOLD
        if (plan != ProfilePush.Plan.SEND) return
        val name = sp.getString("profile_pending_name", null) ?: return
        val spath: String? = sp.getString("profile_pending_avatar", null)
        val hide = sp.getBoolean("profile_pending_hidden", false)
        val emo = sp.getString("profile_pending_emoji", "") ?: ""
        val b64 = withContext(Dispatchers.IO) {
            spath?.let { repo.chatService.encodeAvatarBase64(it) }
        }
        val finalize: (Boolean) -> Unit = { ok -> ProfilePush.afterSend(ok, sp) }
        val socket = repo.meshLinkManager.socket
        if (socket == null || !socket.connected()) { finalize(false); return }
        val payload = JsonBuilders.of("name", name)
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
    private suspend fun republishProfile(repo: ChatRepository) {
        val prefs = repo.chatService.getSharedPreferences(
            "qky_prefs",
            Context.MODE_PRIVATE
        )
        if (prefs.getBoolean("profile_republished", false)) return
        prefs.edit().putBoolean("profile_republished", true).apply()
        val self = withContext(Dispatchers.IO) { repo.contactDao.getContactByPeerId(repo.currentUserId) } ?: return
        val name = self.name.trim()
        if (name.isBlank() || CoroutineLauncher.normalizeName(name) == repo.currentUserId) return
        repo.savePendingProfile(name, self.avatarPath, self.isHidden, self.avatarEmoji)
    }

    /**
     * Отправляет статус «доставлено». Без [relayed] — через сервер и, если есть
     * подключённые пиры, ещё и через [connectionState]; иначе только через него.
     */
    private fun sendDeliveredStatus(receiverId: String, uuid: String, relayed: Boolean) {
        val payload = JsonBuilders.ofPairs("type", "message_status", "status", "delivered")
        payload.put("uuid", uuid)
        payload.put("senderId", currentUserId)
        payload.put("receiverId", receiverId)
        payload.put("timestamp", System.currentTimeMillis())
        if (!relayed) {
            meshLinkManager.sendMessageStatus(receiverId, uuid, "delivered")
            if (connectionState.connectedUsersView.value.isNotEmpty()) {
                connectionState.sendPayload(payload)
            }
            return
        }
        connectionState.sendPayload(payload)
    }
}
