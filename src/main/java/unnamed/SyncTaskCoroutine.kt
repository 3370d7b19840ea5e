/*
 * Holds suspend helpers for chat sync: applying status or progress from JSON, toggling or setting
 * a chat pin, draining indexed flows into one channel, and tracking a peer count while deciding
 * whether to scroll. Both pin helpers read the current record and upsert a replacement. As a
 * result, pinnedAt and messageUuid each survive the other helper's change.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import ru.alrotix.qky_bt.data.local.entity.Pin

class SyncTaskCoroutine {
    suspend fun handleStatusUpdate(chatRepository: ChatRepository, json: JSONObject) {
        val uuid = json.optString("uuid")
        val status = json.optString("status")
        var progress = json.optInt("progress", -1)
        // The relay happens before the uuid check, so a payload with a blank uuid is still passed
        // on.
        if (json.optBoolean("relayToBT", false)) {
            chatRepository.connectionState.sendPayload(json)
        }
        if (uuid.isBlank()) {
            return
        }
        if (status.isNotBlank()) {
            chatRepository.messageRepository.updateStatus(uuid, status)
        }
        // -1 is the default when progress is absent, so an explicit -1 is ignored too.
        if (progress != -1) {
            chatRepository.messageRepository.updateProgress(uuid, progress)
        }
    }

    suspend fun updatePinnedMessage(groupRepository: ChatViewModel, chatId: String) {
        val key = normalizeId(chatId)
        val pinDao = groupRepository.repository.pollRepository
        val pin = pinDao.getByChatId(key)
        // An already pinned entry is unpinned by clearing its timestamp
        val pinnedAt = pin != null && pin.pinnedAt > 0
        // For example, pinnedAt 1700 becomes 0 (unpinned), while a missing pin or pinnedAt 0 gets
        // the current time; messageUuid carries over either way.
        val now = if (pinnedAt) 0L else System.currentTimeMillis()
        val newPin = Pin(key, now, pin?.messageUuid)
        pinDao.upsert(newPin)
    }

    /** Pins a message in its chat (the pinned bar), or with null unpins it; the chat's own pin stays. */
    suspend fun pinMessage(viewModel: ChatViewModel, chatId: String, messageUuid: String?) {
        val key = normalizeId(chatId)
        val pinDao = viewModel.repository.pollRepository
        pinDao.upsert(Pin(key, pinDao.getByChatId(key)?.pinnedAt ?: 0L, messageUuid))
    }

    suspend fun drainTasks(tasks: Array<Flow<Any?>>, index: Int, remaining: AtomicInteger, output: SendChannel<IndexedValue<Any?>>) {
        try {
            tasks[index].collect { output.send(IndexedValue(index, it)) }
        } finally {
            // Each drain decrements the shared counter when its flow ends or fails, and the drain
            // that reaches zero closes the channel.
            val remaining = remaining.decrementAndGet()
            if (remaining == 0) output.close()
        }
    }

    suspend fun syncPeers(peers: List<Any?>, openCount: k13<Int>, pd: ContactListController, targetIndex: Int) {
        if (peers.isEmpty()) {
            openCount.value = 0
            return
        }
        val first = openCount.value == 0
        openCount.value = peers.size
        val current = pd.firstVisibleIndex()
        // Scrolls on the first non-empty list or when within one of the target; for target 10,
        // index 9 or later scrolls.
        if (first || current >= targetIndex - 1) {
            pd.scrollTo(targetIndex)
        }
    }
}
