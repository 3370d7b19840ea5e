package unnamed

import ru.alrotix.qky_bt.data.local.entity.Pin

/** Data access for pins, one row per chat. */
open class PinDao(@JvmField val database: d24) {
    @JvmField val dao = EntityInsertAdapter(4)

    /** Stores the chat's pin, replacing the one it had. */
    suspend fun upsert(pin: Pin) {
        QueryFlows.perform(database, false, true) { dao.insert(it, pin) }
    }

    suspend fun getByChatId(chatId: String): Pin? = QueryFlows.perform(database, true, false, ChatDbTask(chatId, 17)) as Pin?
}
