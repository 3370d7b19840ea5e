/*
 * Sends one text message. In local-only chats it saves the message and launches the assistant,
 * with no delivery. Otherwise it encrypts the text, builds a JSON payload and saves the plaintext.
 * It then tries the socket first and waits for an acknowledgement. If no acknowledgement arrives,
 * or the socket throws, it forwards the payload over the Bluetooth mesh, flagged for server relay
 * when a peer with Internet is found. Only a socket error string reported through the callback
 * ends the call without the Bluetooth fallback.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

suspend fun ChatMessageSender(
    chatId: String,
    repository: ChatRepository,
    text: String,
    quotedUuid: String?,
    quotedText: String?,
    replyToAuthorId: String?
) {
    // Local-only chats: store the message and hand it off without any network delivery
    if (PermissionUtils.isLocalOnly(chatId)) {
        val uuid = java.util.UUID.randomUUID().toString()
        val timestamp = System.currentTimeMillis()
        // The message is saved with type "text", null and 0L for the extra fields, then marked
        // with online state false.
        repository.saveMessage(uuid, chatId, text, "text", null, 0L, quotedUuid, quotedText, timestamp)
        repository.setOnlineState(uuid, false)
        repository.scope.launch { repository.askAssistant(chatId, text, replyToAuthorId) }
        return
    }

    // In a group the assistant is asked too when the reply goes to it or the text names it.
    if (chatId.startsWith("group_") && (PermissionUtils.isLocalOnly(replyToAuthorId) || (!text.isBlank() && PermissionUtils.regex.containsMatchIn(text)))) {
        repository.scope.launch { repository.askAssistant(chatId, text, replyToAuthorId) }
    }

    val encryptedPayload = repository.messageCipher.encrypt(text)
    // On the cipher's error marker the function returns before anything is saved or sent.
    if (encryptedPayload == "[ENCRYPTION_ERROR]") return

    val uuid = java.util.UUID.randomUUID().toString()
    val timestamp = System.currentTimeMillis()

    val isGroup = chatId.startsWith("group_")
    // Private chats address the normalized id under "receiverId"; group ids are used as they are,
    // under "groupId".
    val targetId = if (isGroup) chatId else normalizeId(chatId)

    val payload = JSONObject().apply {
        put("uuid", uuid)
        put("senderId", repository.currentUserId)
        if (isGroup) put("groupId", chatId) else put("receiverId", targetId)
        put("text", encryptedPayload)
        put("timestamp", timestamp)
        // Both quote fields are added only when quotedUuid is non-null; a null quotedText is
        // encrypted as an empty string.
        if (quotedUuid != null) {
            put("quotedUuid", quotedUuid)
            put("quotedText", repository.messageCipher.encrypt(quotedText ?: ""))
        }
    }

    // The plaintext is saved before any delivery attempt, so the message is stored whichever route
    // follows.
    repository.saveMessage(uuid, chatId, text, "text", null, 0L, quotedUuid, quotedText, timestamp)

    var deliveredViaSocket = false
    val socket = repository.meshLinkManager
    val mesh = repository.connectionState
    val isBtActive = mesh.bluetoothAdapter?.isEnabled == true
    var hasInternet = socket.connectedFlow.value && socket.isConnected()
    // Give the socket up to three short waits to come up before falling back
    if (!hasInternet && isBtActive && !socket.connectedFlow.value) {
        var retry = 1
        while (retry < 4) { delay(300); if (socket.connectedFlow.value && socket.isConnected()) { hasInternet = true; break }; retry++ }
    }
    
    if (hasInternet) {
        try {
            val status = AckHolder()
            val deferred = ValueHolder()
            val callback = WebBridgeHandler(status, repository, uuid, deferred, 0)
            if (isGroup) socket.sendGroupMessage({ callback.invoke(it) }, chatId, payload.toString())
            else socket.sendPrivateMessage({ callback.invoke(it) }, targetId, payload.toString())
            // The timeout is 8 s plus 10 ms per full 1024 characters of payload, capped at 90 s;
            // for example, 5000 characters gives 5000/1024 = 4 and 8040 ms.
            val timeoutMs = minOf(8000L + (payload.toString().length / 1024L) * 10L, 90000L)
            // The loop polls every 50 ms until status.acked is true or deferred.value is set; on
            // timeout withTimeoutOrNull returns null instead of throwing.
            withTimeoutOrNull(timeoutMs) { while (!status.acked && deferred.value == null) delay(50) }
            if (status.acked) { repository.sendMediaStatus(chatId, "wifi"); repository.setOnlineState(uuid, false); deliveredViaSocket = true }
            else { val errMaybe = deferred.value as String?; if (errMaybe != null) { repository.sendStatus(uuid, errMaybe); return }; android.util.Log.w("ChatRepository", "Подтверждение не пришло за ${timeoutMs}мс, пробую Bluetooth") }
        } catch (e: CancellationException) { throw e
        } catch (e: Exception) { android.util.Log.e("ChatRepository", "Ошибка отправки через сокет: ${e.message}", e) }
    }

    if (deliveredViaSocket) return

    android.util.Log.d("ChatRepository", "Attempting Bluetooth delivery for $uuid")
    // When no users are connected, dual role is started with the current user id before a peer is
    // searched for.
    if (mesh.connectedUsersView.value.isEmpty()) mesh.startDualRole(repository.currentUserId)
    val bridgeId = mesh.findInternetPeer()
    if (bridgeId != null) {
        // The flag is set only when a peer is found; otherwise the payload is forwarded unchanged.
        payload.put("relayToServer", true)
        android.util.Log.d("ChatRepository", "Using BT neighbor $bridgeId as Internet gateway")
    }

    repository.forwardMessage(chatId, payload)
    // The Bluetooth path sets online state true, whereas a socket acknowledgement sets it false.
    repository.setOnlineState(uuid, true)
    repository.sendMediaStatus(chatId, "bluetooth")
}
