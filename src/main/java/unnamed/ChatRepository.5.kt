package unnamed

import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.room.util.performSuspending
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import ru.alrotix.qky_bt.service.ChatService

class ChatRepository(
    private val chatService: ChatService,
    private val messageRepository: GameRepository,
    private val chatStore: EventLogger,
    private val pollRepository: EventPublisher,
    private val connectionState: AppConfig,
    private val messageCipher: ChatDatabase,
    private val deliveryTracker: ChatCache,
    private val appPreferences: CoroutineScope2,
    private val currentUserId : String,
    private val activeChatIds: Set<String>,
    private val activeChatJobs: ConcurrentHashMap<String, Job>,
    var activeChatId : String?,
    @Volatile private var isInForeground : Boolean,
    private val repositoryScope: ErrorReporter,
    private val decryptJob: ConcurrentHashMap<String, Any>
)
{

    companion object {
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
            wd.J("Связи с сервером нет — отправляю через Bluetooth", true)

            // ── Prepare mediaData (compress image or read video/audio from URI) ──
            var mediaBase64: String? = null
            if (type == "image") {
                var resizedBmp: android.graphics.Bitmap? = null
                try {
                    // This first pass only reads the dimensions and allocates no pixels. The
                    // stream is consumed, so the URI is opened again for the real decode.
                    val options = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    val cr = wd.chatService
                    val boundsStream = cr.openInputStream2(mediaUri)
                    if (boundsStream != null) {
                        boundsStream.use {
                            android.graphics.BitmapFactory.decodeStream(it, null, options)
                        }

                        // If the size is unreadable, nothing is encoded, mediaBase64 stays null,
                        // and the preview is used.
                        if (options.outWidth <= 0 || options.outHeight <= 0) {
                            Log.e("FileUtils", "Не читаются размеры изображения: $mediaUri")
                        } else {
                            var scale = 1
                            val maxDim = 1280
                            if (options.outWidth > maxDim) {
                                // Example: a 4000-pixel-wide image gives 4000 / 1280 = 3.125,
                                // rounded to 3. Images 1280 pixels wide or narrower are decoded at
                                // full size.
                                scale = (options.outWidth.toFloat() / maxDim.toFloat()).roundToInt().coerceAtLeast(1)
                            }

                            // Up to three decodes, stopping at the first one that returns a
                            // bitmap. The sample size doubles after each failed try, for example
                            // 3, 6 and then 12. A null result is retried the same way as an
                            // out-of-memory error.
                            for (attempt in 0..2) {
                                if (resizedBmp == null) {
                                    val decodeOptions = android.graphics.BitmapFactory.Options().apply {
                                        inSampleSize = scale
                                        // RGB_565 uses 2 bytes per pixel instead of the 4 of
                                        // ARGB_8888, so it halves decode memory and drops alpha.
                                        inPreferredConfig = android.graphics.Bitmap.Config.RGB_565
                                    }
                                    try {
                                        resizedBmp = cr.openInputStream2(mediaUri)?.use {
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
                                var quality = 80
                                var satisfied = false

                                // Five JPEG passes at most, at qualities 80, 65, 50, 35 and 35.
                                // Quality never drops below 35. The limit of 512,000 Base64
                                // characters is about 384,000 raw bytes.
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

                                // This fallback is scaled to 60% with a floor of 320x240, so a
                                // small bitmap can grow. Its output is kept whatever its size.
                                if (!satisfied) {
                                    val w = (sourceBmp.width * 0.6f).toInt()
                                    val h = (sourceBmp.height * 0.6f).toInt()
                                    val smallBmp = android.graphics.Bitmap.createScaledBitmap(
                                        sourceBmp, if (w < 320) 320 else w, if (h < 240) 240 else h, true
                                    )
                                    val baos = java.io.ByteArrayOutputStream()
                                    smallBmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 60, baos)
                                    // createScaledBitmap can return the source itself. Only a
                                    // distinct copy is recycled here, because the source is
                                    // recycled just below.
                                    if (smallBmp != sourceBmp) smallBmp.recycle()
                                    mediaBase64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
                                }
                                sourceBmp.recycle()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    mediaBase64 = null
                    try {
                        Log.e("FileUtils", "Сжатие изображения не удалось", e)
                    } finally {
                        resizedBmp?.recycle()
                    }
                }
            } else {
                try {
                    val inputStream = wd.chatService.openInputStream2(mediaUri)
                    val bytes = inputStream?.let { input ->
                        val output = java.io.ByteArrayOutputStream(maxOf(8192, input.available()))
                        input.copyTo(output, 8192)
                        output.toByteArray()
                    }
                    inputStream?.close()
                    mediaBase64 = bytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
                    // Non-image media over 700 × 1024 = 716,800 Base64 characters is dropped here,
                    // so the preview is sent instead.
                    if (mediaBase64 != null && mediaBase64.length > 700 * 1024) mediaBase64 = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // If both the media and the preview are missing, the message is marked
            // TOO_LARGE_FOR_BT and nothing is sent.
            val finalMediaData = mediaBase64 ?: previewBase64 // fallback to thumb if heavy media fails
            if (finalMediaData == null) {
                wd.J("Файл слишком большой для Bluetooth", true)
                wd.G(uuid, "TOO_LARGE_FOR_BT")
                return
            }

            // ── Build payload ──
            val jsonMsg = JSONObject().apply {
                put("uuid", uuid)
                put("senderId", wd.currentUserId)
                // A "group_" prefix addresses a group. Any other target is treated as a user id
                // and normalized.
                if (actualTarget.startsWith("group_")) put("groupId", actualTarget)
                else put("receiverId", actualTarget.normalizeUserId())
                put("type", type)
                put("mediaData", finalMediaData)
                put("text", "")
                put("duration", durationMs)
                put("timestamp", timestamp)
                if (previewBase64 != null) put("thumb", previewBase64)
                if (quotedMsgUuid != null) {
                    put("quotedUuid", quotedMsgUuid)
                    put("quotedText", quotedMsgText ?: "[Медиа]")
                }
                if (wd.connectionState.serverAddress() != null) put("relayToServer", true)
            }

            wd.O(actualTarget, jsonMsg)

            performSuspending(wd.messageRepository.db, false, true, MessageQueryTask(8, displayName, uuid))

            wd.R(actualTarget, "bluetooth")
        }

        /**
         * Показывает уведомление о входящем сообщении, если оно адресовано нам,
         * пришло не от нас и его чат сейчас не открыт.
         */
        fun notifyIncoming(wd: ChatRepository, msgJson: JSONObject)
        {
            val type = msgJson.optString("type", "text")
            if (E(type)) return

            if (type.startsWith("call_")) return

            // Older payloads use "from" and "to" instead of "senderId" and "receiverId", so both
            // keys are read.
            val sender = msgJson.optString("senderId", msgJson.optString("from", ""))
            val to = msgJson.optString("receiverId", msgJson.optString("to", ""))
            val groupId = msgJson.optString("groupId", "")
            val nodeId = I(groupId)

            // A group id takes precedence over the sender when choosing the chat to notify for.
            val targetNodeId = if (!nodeId.isBlank()) nodeId else sender.normalizeUserId()

            val isForeground = wd.isInForeground
            val currentOpenedChatId = wd.activeChatId
            val isChildMsg = sender.normalizeUserId() == wd.currentUserId
            // Any group message counts as targeted. A direct message counts only when its receiver
            // is the current user.
            val isTargeted = !nodeId.isBlank() || to.normalizeUserId() == wd.currentUserId
            // Notifications are suppressed only while the app is in the foreground with this exact
            // chat open.
            val isChatAlreadyOpen = isForeground && currentOpenedChatId == targetNodeId

            if (isChildMsg || !isTargeted || isChatAlreadyOpen) {
                Log.d("ChatRepository", "Уведомление не нужно: чат $targetNodeId открыт")
                return
            }
            wd.appPreferences.launch {
                MessageNotifier(
                    type = type,
                    msgJson = msgJson,
                    callback = object : MessageNotifier.MessageNotifierCallback {
                        override fun getPeerInfo(nodeId: String, receiverOrSenderId: String): Pair<String, Contact?> =
                            wd.getPeerInfo(nodeId, receiverOrSenderId)

                        override suspend fun getGroupName(groupId: String): String =
                            wd.messageRepository.getGroupName(groupId)

                        override fun extensionFor(mimeType: String): String =
                            ChatRepository.extensionFor(mimeType)
                    },
                    groupId = nodeId,
                    sender = sender,
                    targetNodeId = targetNodeId,
                    incomingMessage = null
                ).execute(this)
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

    suspend fun decryptAndProcess(msgJson: JSONObject) {
        // Decryption runs on the IO dispatcher, so callers may invoke this from the main thread.
        withContext(Dispatchers.IO) {
            decryptMessage(msgJson)
        }
    }

    suspend fun handleMafiaMessage(uuid: String, mafia: JSONObject) {
        if (uuid.isBlank()) return
        val mafiaState = mafia.optJSONObject("mafia") ?: return
        // The state is parsed only to validate it. The raw JSON is what gets stored.
        MafiaStateParser.parse(mafiaState) ?: return
        val newMafiaJson = mafiaState.toString()

        val existing = messageRepository.getMessageByUuid(uuid) ?: return
        // Only an existing message of type "mafia" is updated. Unknown UUIDs are ignored.
        if (existing.type != "mafia") return
        messageRepository.updateText(uuid, newMafiaJson)
    }

    suspend fun handlePollMessage(
        messageType: String,
        msgUuid: String,
        peerId: String,
        msgJson: JSONObject
    ) {
        if (msgUuid.isBlank() || peerId.isBlank()) return

        val cur = messageRepository.getMessageByUuid(msgUuid)
        if (cur == null) {
            // A poll event for a message we don't have is logged and dropped, not queued.
            val senderName = peerId.toDisplayName()
            val shortId = msgUuid.take(8)
            val warn = "«$messageType» от $senderName к неизвестному сообщению $shortId"
            Log.w("Опросы", warn)
            AppLogger.log(LogLevel.WARN, "Опросы", warn)
            return
        }

        if (cur.type != "poll") return

        val oldPoll = pollMsgHelper.parsePoll(cur.pollData) ?: return
        // A missing timestamp defaults to the local receive time.
        val ts = msgJson.optLong("timestamp", System.currentTimeMillis())

        val updatedPoll = when (messageType) {
            "poll_option" -> {
                val id   = msgJson.optString("optionId")
                val text = msgJson.optString("optionText")
                pollMsgHelper.addOption(oldPoll, id, text, peerId, ts)
            }
            "poll_vote" -> {
                val linked = mutableListOf<String>()
                // A vote without "options" becomes a vote with an empty option list.
                val arr = msgJson.optJSONArray("options") ?: JSONArray()
                for (i in 0 until arr.length()) linked.add(arr.optString(i))
                pollMsgHelper.addVote(oldPoll, peerId, linked, ts)
            }
            "poll_close" -> {
                val actualSender = cur.senderId.normalizeUserId()
                // Only the poll's original sender can close it. Closing an already closed poll
                // returns the same instance.
                if (oldPoll.isClosed || peerId.isBlank() || peerId != actualSender) {
                    oldPoll
                } else {
                    oldPoll.copy(isClosed = true)
                }
            }
            else -> return
        }

        // This is a reference comparison. Only the unchanged instance is skipped, while an equal
        // but new copy is still written.
        if (updatedPoll === oldPoll) return   // дубль или чужой опрос — ничего не пишем

        val patchJson = pollMsgHelper.toJson(updatedPoll)
        messageRepository.updatePollData(msgUuid, patchJson)
    }
}
