package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedActionCoroutine(
    val holder: ChatViewModel,
    val key: String,
    val variant: Int // 0: wait 300 ms, then mark the group key's messages read; any other value: leave the group key
) {
    suspend fun invoke() {
        if (variant == 0) {
            delay(300L)
            val messageRepository = holder.repository.messageRepository
            // The group key's messages are marked read by the view model's user.
            messageRepository.markGroupRead(key, holder.conversationId)
        }
        else {
            val repository = holder.repository
            withContext(Dispatchers.IO) { repository.leaveGroup(key) }
        }
    }
}
