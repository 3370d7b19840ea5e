package unnamed

import android.util.Log
import io.socket.client.Ack
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import ru.alrotix.qky_bt.data.local.entity.Contact
import ru.alrotix.qky_bt.data.local.entity.Message
import ru.alrotix.qky_bt.service.ChatService

/**
 * Репозиторий чатов.
 */
class ChatRepository(
    val context: ChatService,
    val messageRepository: MessageDao,
    val contactDao: ContactDao,
    val groupDao: GroupDao,
    val chatManager: ChatManager,
    val pollRepository: PollRepository,
    val scope: CoroutineScope,
    val currentUserId: String,
    val errorReporter: ErrorReporter
) {
    /**
     * Reactions are a JSON object mapping each user id to an array of emoji, and calling this
     * again with the same emoji undoes it. A blank user id or unknown message changes nothing.
     */
    suspend fun toggleReaction(messageId: String, emoji: String, userId: String) {
        if (userId.isBlank()) return
        val record = messageRepository.findById(messageId) ?: return
        // Missing or unparsable reactions start from an empty object, so the saved value then
        // holds only this user's toggle.
        val map = try {
            JSONObject(record.reactions ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
        val users = map.optJSONArray(userId)
        // LinkedHashSet drops duplicate emoji already stored and keeps their first-seen order.
        val set = LinkedHashSet<String>()
        if (users != null) repeat(users.length()) { set.add(users.getString(it)) }
        if (set.contains(emoji)) set.remove(emoji) else set.add(emoji)
        // An emptied user entry is removed, not stored as []. Example: {"u1":["👍"]} toggled with 👍
        // for u1 becomes {}.
        if (set.isEmpty()) map.remove(userId) else map.put(userId, JSONArray(set.toList()))
        val updated = map.toString()
        messageRepository.updateReactions(messageId, updated)
    }

    suspend fun leaveGroup(groupId: String) {
        val socket = chatManager.socket
        // The server is told only while connected. Local group, contact and message rows are
        // deleted either way.
        if (socket != null && socket.connected()) {
            socket.emit("leave group", JSONObject().put("groupId", groupId))
        }
        groupDao.deleteGroup(groupId)
        contactDao.deleteContact(groupId)
        messageRepository.deleteConversation(groupId)
    }

    fun sendStatus(messageId: String, status: String) {
        scope.launch {
            messageRepository.updateStatus(messageId, status)
        }
    }

    fun sendTyping(receiverId: String, isTyping: Boolean) {
        scope.launch {
            pollRepository.sendJson(JSONObject()
                .put("type", "typing")
                .put("receiverId", receiverId)
                .put("senderId", currentUserId)
                .put("typing", isTyping))
        }
    }

    fun logSend(message: String, isError: Boolean) {
        if (isError) {
            Log.w("Отправка", message)
            AppLogger.log(LogLevel.WARN, "Отправка", message)
            errorReporter.report(message)
        } else {
            Log.i("Отправка", message)
            AppLogger.log(LogLevel.INFO, "Отправка", message)
        }
    }

    /** Сохраняет сообщение в БД и создаёт контакт собеседника, если его ещё нет. */
    suspend fun saveIncomingMessage(
        id: String,
        senderId: String,
        text: String,
        text2: String,
        mediaUrl: String,
        size: Long,
        mediaType: String,
        fileName: String,
        timestamp: Long? = null
    ) {
        // Для групп собеседника нет — сообщение привязывается к группе
        val normalizedSender = if (senderId.startsWith("group_")) null else senderId.normalizeId()
        // Ids starting with "group_" carry a group message, so senderId is null and groupId keeps
        // the raw id.
        val message = Message(
            id = id,
            senderId = normalizedSender,
            receiverId = currentUserId,
            text = text,
            text2 = text2,
            timestamp = timestamp ?: System.currentTimeMillis(),
            mediaUrl = mediaUrl,
            mediaType = mediaType,
            mediaSize = size,
            fileName = fileName,
            groupId = if (senderId.startsWith("group_")) senderId else null
        )
        messageRepository.insert(message)
        // Group messages never create a contact.
        if (normalizedSender == null) return
        val exists = contactDao.findById(normalizedSender) != null
        if (!exists) {
            contactDao.upsert(Contact(normalizedSender, normalizedSender, inContacts = true))
        }
    }

    suspend fun sendAttachment(uri: String, receiverId: String, alias: String?, size: Long, mimeType: String, fileName: String) {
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
            errorReporter.report(reason)
            // The status uses the same id generated above and is written in a separate coroutine
            // that is not awaited.
            sendStatus(id, "SEND_FAILED")
        }
    }

    suspend fun forwardMessage(receiverId: String, obj: JSONObject) {
        val normalized = receiverId.normalizeId()
        // Groups and blank ids skip encryption and send obj unchanged.
        if (normalized.isBlank() || receiverId.startsWith("group_")) {
            pollRepository.sendJson(obj)
            return
        }

        val enc = try {
            (chatManager.encryptMessage(normalized, listOf(normalized), obj) as JSONObject).apply {
                put("receiverId", normalized)
                // relayToServer is copied onto the envelope only when the source object has it.
                if (obj.has("relayToServer")) {
                    put("relayToServer", obj.optBoolean("relayToServer"))
                }
            }
        } catch (e: Exception) {
            Log.w("ChatRepository", "Конверт для Bluetooth не собрался: ${e.message}")
            null
        }

        if (enc == null) {
            pollRepository.sendJson(obj)
            return
        }

        pollRepository.sendJson(enc)
    }

    fun savePendingProfile(name: String, avatar: String, isHidden: Boolean, emojiStatus: String?) {
        // Mode 0 is private preferences. A null emoji status is stored as "".
        context.getSharedPreferences("qky_prefs", 0).edit()
            .putString("profile_pending_name", name)
            .putString("profile_pending_avatar", avatar)
            .putBoolean("profile_pending_hidden", isHidden)
            .putString("profile_pending_emoji", emojiStatus ?: "")
            .putBoolean("profile_pending", true)
            .apply()
    }

    fun requestNewsFeeds() {
        // Both the state flag and the socket must report connected, otherwise the request is
        // dropped.
        if (chatManager.state.connected.value) {
            val socket = chatManager.socket
            if (socket != null && socket.connected()) {
                socket.emit("news_feeds", JSONObject(), object : Ack {
                    override fun call(vararg args: Any?) {
                        chatManager.handleNewsFeeds(args)
                    }
                })
            }
        }
    }

    suspend fun updateContactName(peerId: String, alias: String) {
        if (peerId.startsWith("group_")) return
        val normalizedId = peerId.normalizeId()
        val existing = contactDao.findById(normalizedId) ?: return
        contactDao.upsert(existing.copy(transport = alias))
    }

    suspend fun updateContactTransport(id: String, bluetooth: Boolean) {
        // The current user is never stored as a contact.
        if (id == currentUserId) return
        // An unknown id gets a new contact whose display name is the id.
        val updated = contactDao.findById(id)?.copy(
            lastSeen = System.currentTimeMillis(),
            inContacts = true,
            viaBluetooth = true,
            transport = if (bluetooth) "bluetooth" else "wifi"
        ) ?: Contact(
            id = id,
            displayName = id,
            inContacts = true,
            viaBluetooth = true,
            transport = if (bluetooth) "bluetooth" else "wifi",
            lastSeen = System.currentTimeMillis()
        )
        contactDao.upsert(updated)
    }

    suspend fun saveNewsChannel(channel: JSONObject): String? {
        val channelId = channel.optString("id")
        // A blank or missing id saves nothing and returns null.
        if (channelId.isBlank()) return null
        val sourcesJson = channel.optJSONArray("sources") ?: JSONArray()
        val previous = contactDao.findById(channelId)
        val channelName = channel.optString("name").ifBlank { "Новости" }
        val firstUrl = sourcesJson.optJSONObject(0)?.optString("url")
        val sourcesStr = sourcesJson.toString()
        // Only icon URLs starting with "http" replace the previously stored avatar.
        val icon = channel.optString("iconUrl").takeIf { it.startsWith("http") } ?: previous?.avatarPath

        // The record is rebuilt, so only avatarPath is carried over from the previous contact.
        val contact = Contact(
            id = channelId,
            displayName = channelName,
            inContacts = true,
            avatarPath = icon,
            isNewsChannel = true,
            newsUrl = firstUrl,
            newsSources = sourcesStr
        )
        contactDao.upsert(contact)
        return channelId
    }

    suspend fun launchTask(type: String, action: String, callback: TaskCallback) {
        withContext(Dispatchers.IO) {
            runTask(type, callback, action)
        }
    }

    fun initMeshLinks() {
        if (chatManager.state.connected.value) {
            for (id in pollRepository.connectedUsersView.value as Iterable<String>) {
                val callback: (Any?) -> Unit = { response -> onMeshLinkInit(id, response) }
                val socket = chatManager.socket
                // Without a usable socket the callback still runs with null, so every connected
                // user gets onMeshLinkInit.
                if (socket == null) {
                    callback(null)
                    continue
                }
                if (!socket.connected()) {
                    callback(null)
                    continue
                }
                socket.emit("mesh_link_init", JSONObject().put("remoteId", id), Ack { args ->
                    callback(args.firstOrNull())
                })
            }
        }
    }
}
