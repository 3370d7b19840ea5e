package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Edits a sent message's text, as [PlayerActionLauncher] launches it: the stored text changes at
 * once, and an "edit" event with the new text, encrypted as messages are, goes to the peer or the
 * group. Variant 3 takes the chat id before the message's uuid, the others after it.
 */
class EditMessageCoroutine(
    private val viewModel: ChatViewModel,
    first: String,
    second: String,
    private val text: String,
    completion: Continuation<*>?,
    variant: Int
) : Function2<Any?, Any?, Any?> {
    private val messageUuid = if (variant == 3) second else first
    private val chatId = if (variant == 3) first else second

    private suspend fun edit() {
        val repository = viewModel.repository
        val encrypted = repository.messageCipher.encrypt(text)
        if (encrypted == "[ENCRYPTION_ERROR]") return
        repository.messageRepository.editText(messageUuid, text)
        val isGroup = chatId.startsWith("group_")
        val receiver = if (isGroup) chatId else normalizeId(chatId)
        val event = JsonBuilders.ofPairs("type", "edit", "uuid", UUID.randomUUID().toString())
        event.put("targetUuid", messageUuid)
        event.put("senderId", repository.currentUserId)
        event.put(if (isGroup) "groupId" else "receiverId", receiver)
        event.put("text", encrypted)
        event.put("timestamp", System.currentTimeMillis())
        val socket = repository.meshLinkManager
        if (socket.connectedFlow.value) {
            if (isGroup) socket.sendGroupMessage(null, receiver, event.toString())
            else socket.sendPrivateMessage(null, receiver, event.toString())
        } else if (!isGroup) {
            repository.forwardMessage(receiver, event)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { edit() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
