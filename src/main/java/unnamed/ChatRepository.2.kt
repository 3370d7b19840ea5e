package unnamed

import android.util.Log
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import ru.alrotix.qky_bt.data.local.entity.Contact
import ru.alrotix.qky_bt.data.local.entity.Group
import ru.alrotix.qky_bt.data.local.entity.GroupMember
import ru.alrotix.qky_bt.service.ChatService

// Excerpt from the ChatRepository class. This part covers the assistant ask
// flow, the badge baseline, group restore and the small helpers around sending.
// Properties declared here without initializer are initialized in other parts of the class.
// Members used here, declared in other parts of the class:
//   fun sanitizeId(s: String): String
//   fun logSend(s: String, flag: Boolean)
class ChatRepository(
    private val appContext: ChatService,
    private val app: MessageRepository,
) {
    private val contactDao: ContactDao
    private val chatStore: GroupDao
    private val meshLinkManager: MeshLinkManager
    private val appScope: CoroutineScope
    private val currentUserId: String

    private companion object {
        private const val TAG = "ChatRepository"
    }

    /**
     * «Спросить Наташу»: вопрос уходит событием natasha_ask вместе с контекстом —
     * сообщениями чата с автором и текстом.
     */
    suspend fun askAssistant(to: String, text: String, replyToAuthorId: String?) {
        if (!meshLinkManager.connectedFlow.value) return

        val source = if (to.startsWith("group_")) {
            app.group(to)
        } else {
            app.chatForPeer(CoroutineLauncher.normalizeId(to), currentUserId)
        }
        val items = JSONArray()
        for (m in source.asReversed()) {
            items.put(JSONObject().apply {
                val sid = m.senderId
                put("authorId", sid)
                val name = contactDao.getById(sid)?.name ?: sid
                put("authorName", AuthorNameWithNatasha.label(sid, name))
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
            put(if (to.startsWith("group_")) "groupId" else "to", to)
            put("text", text)
            put("replyToAuthorId", replyToAuthorId ?: "")
            put("context", items)
        }
        sock.emit("natasha_ask", payload, EmitCallback(ack, 1))
    }
    /**
     * Однократно помечает все имеющиеся чаты прочитанными на текущий момент, чтобы
     * счётчики непрочитанного считали только новое. Флаг ставится и при ошибке.
     */
    private suspend fun initBadgeBaseline() {
        val prefs = appContext.getSharedPreferences("qky_prefs", 0)
        if (prefs.getBoolean("badge_baseline_done", false)) return
        try {
            app.markAllChatsReadAt(currentUserId, System.currentTimeMillis())
        } catch (e: Throwable) {
            Log.w(TAG, "Черта под прошлым не проведена", e)
        }
        prefs.edit().putBoolean("badge_baseline_done", true).apply()
    }

    /** Нормализация id получателя. */
    private fun normalizeRecipient(id: String): String = CoroutineLauncher.normalizeId(id)

    /**
     * Отправить конверт-сообщение. Если relay подключён — обычный emit (single/group).
     * Без relay личный конверт отправляется в фоне через [appScope], групповой не отправляется.
     * Возвращает true, если конверт передан на отправку.
     */
    private fun sendEnvelope(to: String, payload: JSONObject): Boolean {
        val socket = meshLinkManager
        val isGroupEnvelope = to.startsWith("group_")
        if (isGroupEnvelope) {
            payload.put("groupId", to)
        } else {
            payload.put("receiverId", CoroutineLauncher.normalizeId(to))
        }
        if (socket.connectedFlow.value) {
            val payloadStr = payload.toString()
            if (isGroupEnvelope) {
                socket.sendCallRequest(SealedWireBody(13), to, payloadStr)
            } else {
                socket.sendCallAnswer(SealedWireBody(13), to, payloadStr)
            }
            return true
        }
        if (!isGroupEnvelope) {
            appScope.launch { socket.sendDirect(to, payload) }
            return true
        }
        return false
    }

    private suspend fun ensureConnected(): Boolean {
        val socket = meshLinkManager
        if (socket.connectedFlow.value && socket.isConnected()) {
            return true
        }
        logSend("Соединение потеряно, восстанавливаю…", false)
        socket.reconnect()
        withTimeoutOrNull(12_000L) {
            socket.connectedFlow.first { it }
        }
        return socket.connectedFlow.value && socket.isConnected()
    }

    private fun extractErrorMessage(payload: JSONObject?): String {
        val msg = payload?.optString("message")?.takeIf { it.isNotBlank() && it != "null" }
        if (msg != null) return msg
        return payload?.optString("code")?.takeIf { it.isNotBlank() && it != "null" }
            ?: "сервер не ответил"
    }

    /**
     * Группа с сервера: запись [Group], карточка-контакт группы и участники [GroupMember]
     * (для неизвестных участников создаются контакты).
     */
    private suspend fun restoreGroup(group: JSONObject) {
        val rawId = group.optString("id").takeIf { it.isNotBlank() } ?: group.optString("groupId")
        if (rawId.isBlank()) {
            Log.w(TAG, "RESTORE: Group data missing ID: $group")
            return
        }
        val gid = sanitizeId(rawId)

        val existing = chatStore.getById(gid)
        val displayName = group.optString("name").takeIf { it.isNotBlank() }
            ?: group.optString("displayName").takeIf { it.isNotBlank() }
            ?: group.optString("title").takeIf { it.isNotBlank() }
            ?: existing?.name?.takeIf { it.isNotBlank() }
            ?: "Группа $gid"

        Log.d(TAG, "RESTORE: Processing group $displayName ($gid)")

        val avatarB64 = group.optString("avatar").takeIf { it.isNotBlank() && it != "null" }
        val savedAvatar = if (avatarB64 != null) {
            val fileName = "avatar_${gid}_${System.currentTimeMillis()}.jpg"
            val saved = saveBase64ToFile(appContext, fileName, avatarB64)
            // Удаляем старый файл аватара, если обновляем
            if (existing?.avatarPath != null) {
                try {
                    File(existing.avatarPath!!).delete()
                } catch (e: Exception) {}
            }
            saved
        } else {
            existing?.avatarPath
        }

        chatStore.upsert(
            Group(gid, displayName, savedAvatar, group.optString("creatorId")),
        )

        val groupContact = contactDao.getById(gid)?.copy(
            name = displayName,
            isAccepted = true,
            avatarPath = savedAvatar,
            isGroup = true,
        ) ?: Contact(
            id = gid,
            name = displayName,
            isAccepted = true,
            avatarPath = savedAvatar,
            isGroup = true,
        )
        contactDao.insert(groupContact)

        val usersArray = group.optJSONArray("members")
            ?: group.optJSONArray("users")
            ?: group.optJSONArray("participants")

        if (usersArray != null) {
            val members = mutableListOf<GroupMember>()
            val contacts = mutableListOf<Contact>()
            for (i in 0 until usersArray.length()) {
                val rawUid = try {
                    val item = usersArray.get(i)
                    if (item is JSONObject) {
                        CoroutineLauncher.normalizeId(
                            item.optString("userId", item.optString("username", item.optString("id", ""))),
                        )
                    } else {
                        CoroutineLauncher.normalizeId(usersArray.getString(i))
                    }
                } catch (e: Exception) {
                    ""
                }
                if (rawUid.isBlank()) continue

                members.add(GroupMember(gid, rawUid))
                if (contactDao.getById(rawUid) == null) {
                    contacts.add(
                        Contact(
                            id = rawUid,
                            name = rawUid,
                            isAccepted = true,
                        ),
                    )
                }
            }
            chatStore.replaceAll(members)
            if (contacts.isNotEmpty()) {
                contactDao.insertAll(contacts)
            }
        }
    }

}
