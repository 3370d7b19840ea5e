package unnamed

import android.net.Uri
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.alrotix.qky_bt.service.ChatService

class ChatRepository(
    private val chatService: ChatService,
    private val messageRepository: MessageRepository,
    private val contactDao: ContactRepository,
    private val chatStore: PeerRegistry,
    private val meshLinkManager: SocketManager,
    private val connectionState: MeshBluetoothManager,
    private val messageCipher: MessageCipher,
    private val deliveryTracker: ChatNotificationHelper,
    private val appPreferences: CoroutineScope,
    private val currentUserId: String,
) {
    private var cachedCount: Int? = null

    private var cachedNote: String? = null

    // Ожидаемые mesh-challenge по идентификатору соседа
    private val sessionCache = ConcurrentHashMap<String, String>()

    // Обрабатывает служебное событие по его типу; false — тип не служебный
    suspend fun dispatchEvent(repo: ChatRepository, type: String, fallbackId: String, sender: String, payload: JSONObject, notify: Boolean): Boolean {
        val selfId = repo.currentUserId
        val bluetooth = repo.connectionState
        val meshLink = repo.meshLinkManager
        val senderKey = CoroutineLauncher.normalizeId(sender)
        when (type) {
            "key_announce" -> {
                val announcedId = CoroutineLauncher.normalizeId(payload.optString("senderId"))
                val publicKeyB64 = payload.optString("publicKey")
                val x25519B64 = payload.optString("x25519")
                val x25519Sig = payload.optString("x25519Sig")
                val keyringContext = repo.chatService
                KeyringManager.loadFromPrefs(keyringContext)
                if (announcedId.isNotBlank() && publicKeyB64.isNotBlank() && x25519B64.isNotBlank()) {
                    if (VerificationCodeGenerator.verifyBinding(publicKeyB64, x25519B64, x25519Sig)) {
                        KeyringManager.saveKey(keyringContext, CachedPeerKey(
                            userId = announcedId,
                            publicKeyB64 = publicKeyB64,
                            x25519B64 = x25519B64,
                            registeredAt = System.currentTimeMillis(),
                            vouchers = emptyList(),
                        ))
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
                val messageUuid = fallbackId
                val newStatus = payload.optString("status")
                if (messageUuid.isBlank() || newStatus.isBlank()) return true

                val message = repo.messageRepository.findMessage(messageUuid) ?: return true
                
                // Статус не меняется на тот же и не откатывается с "read" на "delivered"
                val currentStatus = message.status
                val shouldUpdate = currentStatus != newStatus && !(currentStatus == "read" && newStatus == "delivered")

                if (shouldUpdate) {
                    repo.messageRepository.updateMessageStatus(messageUuid, newStatus)
                    if (notify) bluetooth.sendPayload(payload)

                    if (meshLink.linkState.connectedFlow.value) {
                        meshLink.sendMessageStatus(message.senderId, messageUuid, newStatus)
                    }
                }
                return true
            }
            "mesh_challenge" -> {
                val challenge = payload.optString("challenge")
                if (challenge.isNotBlank()) {
                    // Подписываем challenge ключом подписи этого устройства.
                    val signature = meshLink.keyManager.sign(challenge)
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
                    socket.emit("mesh link", authPayload, SocketAckHandler(senderKey, 7))
                }
                return true
            }
            "all_groups" -> {
                repo.processIncoming(payload)
                return true
            }
            "group_created", "added_to_group" -> {
                repo.processIncoming(payload)
                return true
            }
            "game_move" -> {
                val mUuid = payload.optString("targetUuid", fallbackId)
                repo.processMove(mUuid, senderKey, payload)
                return true
            }
            "game_result" -> {
                val rUuid = payload.optString("targetUuid", fallbackId)
                repo.processGameResult(rUuid, senderKey, payload)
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
                val target = repo.messageRepository.findMessage(mUuid)
                if (target == null || CoroutineLauncher.normalizeId(target.senderId) != senderKey) return true
                val raw = payload.optString("text")
                val text = repo.messageCipher.decrypt(raw)
                if (text != "[DECRYPTION_ERROR]") repo.messageRepository.editText(mUuid, text)
                return true
            }
            "delete" -> {
                val dUuid = payload.optString("targetUuid", fallbackId)
                val target = repo.messageRepository.findMessage(dUuid)
                if (target == null || CoroutineLauncher.normalizeId(target.senderId) != senderKey) return true
                repo.messageRepository.deleteMessage(dUuid)
                return true
            }
            "reaction" -> {
                val rUuid = payload.optString("targetUuid", fallbackId)
                val rValue = payload.optString("reactions")
                if (rUuid.isNullOrBlank()) {
                    val msg = "Пришла реакция без ссылки на сообщение"
                    Log.w("Реакции", msg); AppLogger.log(LogLevel.WARN, "Реакции", msg)
                } else if (repo.messageRepository.findMessage(rUuid) == null) {
                    val msg = "«$rValue» от ${NameFormatter.format(sender)} к неизвестному сообщению ${rUuid.take(8)}"
                    Log.w("Реакции", msg); AppLogger.log(LogLevel.WARN, "Реакции", msg)
                } else {
                    val msg = "«$rValue» от ${NameFormatter.format(sender)}"
                    Log.i("Реакции", msg); AppLogger.log(LogLevel.INFO, "Реакции", msg)
                    repo.toggleReaction(rUuid, sender, rValue)
                }
                return true
            }
            "profile_update" -> {
                withContext(Dispatchers.IO) {
                    repo.applyProfileUpdate(payload)
                }
                return true
            }
            "user_statuses" -> {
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
        return false
    }

    fun resolveMimeType(repo: ChatRepository, type: String, uri: Uri): String {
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

}
