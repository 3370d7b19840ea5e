package unnamed

import java.util.UUID
import ru.alrotix.qky_bt.data.local.entity.Message

/**
 * Forwards messages to the chat chatId: each is sent there again as this user's own message, an
 * attachment with its media type and duration, a text as text. Other kinds (polls, games) stay.
 */
class yy(
    private val repository: ChatRepository,
    private val messages: List<*>,
    private val chatId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        for (message in messages) {
            message as Message
            val path = message.attachmentPath
            if (path != null) {
                SendMediaCoroutine(chatId, repository, path, UUID.randomUUID().toString(), message.type, message.mediaDuration, null, null)()
            } else if (message.type == "text" && message.text.isNotBlank()) {
                ChatMessageSender(chatId, repository, message.text, null, null, null)
            }
        }
    }
}
