package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID

 /**
     * Сохраняет копию локального сообщения с новым UUID
     * и ретранслирует её на сервер.
     */
    internal suspend fun ChatRepository.sendStoredMessage(chatId: String) {
        // 1) Берём из БД тот самый пакет, который нужно заново отправить
        val storedMessage = messageRepository.getByUuid(chatId) ?: return

        // 2) Генерируем новый UUID
        val newUuid = UUID.randomUUID().toString()

        // 3) Сохраняем это же сообщение в БД, но с новым UUID и статусом "sent"
        val timestamp = System.currentTimeMillis()
        // The copy keeps the stored content, but both sender and receiver become the current user.
        val messageEntity = storedMessage.copy(
            id = 0L,
            uuid = newUuid,
            senderId = currentUserId,     // отправитель — текущий пользователь
            receiverId = currentUserId, // получатель — тоже текущий пользователь
            timestamp = timestamp,
            status = "sent"
        )
        messageRepository.insert(messageEntity)

        // 4) Если сокет подключён, отсылаем на сервер КОНКРЕТНО то же содержимое, но с новым UUID
        if (meshLinkManager.connectedFlow.value) {
            val json = JSONObject().apply {
                put("uuid",        newUuid)
                put("senderId",    currentUserId)
                put("receiverId",  currentUserId)
                put("type",        storedMessage.type)
                // Only text bodies pass through jsonSink.encode; other types send the stored text
                // unchanged.
                val textToSend = if (storedMessage.type == "text")
                    messageCipher.encrypt(storedMessage.text)
                else
                    storedMessage.text
                put("text",        textToSend)
                // The payload carries the same uuid and timestamp as the stored copy.
                put("timestamp",   timestamp)
                // Optional fields are left out when null instead of being sent as null.
                storedMessage.attachmentPath?.let { put("attachmentPath", it) }
                storedMessage.newsSource?.let    { put("newsSource",      it) }
                storedMessage.newsSourceIcon?.let{ put("newsSourceIcon",  it) }
                storedMessage.newsImage?.let     { put("newsImage",       it) }
            }
            meshLinkManager.sendPrivateMessage(null, currentUserId, json.toString())


        }
    }

    internal suspend fun CoroutineScope.awaitPromptResult(
        prompt: Deferred<Boolean>,
        holder: PendingHolder,
        timeoutMillis: Long,
        results: SendChannel<Any>
    ) {
        launch { watchTimeout(holder, timeoutMillis, results) }
        val accepted = prompt.await()

        // Отправляем результат по ожидающему запросу, если он ещё есть
        val request = holder.pending
        if (request != null) {
            results.send(if (accepted) RequestAccepted(request) else RequestRejected(request))
        }
        holder.pending = null
    }

/** Holds the request that a yes/no prompt is answering, until it is answered or times out. */
class PendingHolder(@JvmField var pending: Any? = null)

/** Sent for a request whose prompt was accepted. */
data class RequestAccepted(val request: Any)

/** Sent for a request whose prompt was rejected or not answered in time. */
data class RequestRejected(val request: Any)

/** A request still pending after [timeoutMillis] counts as rejected and is cleared. */
internal suspend fun watchTimeout(holder: PendingHolder, timeoutMillis: Long, results: SendChannel<Any>) {
    delay(timeoutMillis)
    val request = holder.pending ?: return
    holder.pending = null
    results.send(RequestRejected(request))
}
