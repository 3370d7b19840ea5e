package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ru.alrotix.qky_bt.data.local.entity.Message

/**
 * Sends from the chat screen's view model, as [PlayerActionLauncher] launches it: a recorded file
 * (variant 1 a voice message, variant 2 a video note) with its length, or a text that quotes the
 * stored message with the given local id.
 */
class SendMessageCoroutine private constructor(
    private val viewModel: ChatViewModel,
    private val chatId: String,
    private val content: String,
    private val durationMs: Long,
    private val quotedId: Long,
    private val variant: Int
) : Function2<Any?, Any?, Any?> {

    constructor(viewModel: ChatViewModel, chatId: String, uri: String, durationMs: Long, completion: Continuation<*>?, variant: Int) :
        this(viewModel, chatId, uri, durationMs, 0L, variant)

    constructor(viewModel: ChatViewModel, quotedId: Long, chatId: String, text: String, completion: Continuation<*>?) :
        this(viewModel, chatId, text, 0L, quotedId, 0)

    private suspend fun send() {
        val repository = viewModel.repository
        if (variant != 0) {
            val type = if (variant == 1) "audio" else "video_note"
            SendMediaCoroutine(chatId, repository, content, UUID.randomUUID().toString(), type, durationMs, null, null)()
            return
        }
        val quoted = QueryFlows.perform(repository.messageRepository.database, true, false, MessageDaoAction(quotedId, 2)) as Message?
        ChatMessageSender(chatId, repository, content, quoted?.uuid, quoted?.text, quoted?.senderId)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { send() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
