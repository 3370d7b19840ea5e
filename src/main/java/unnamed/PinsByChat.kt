package unnamed

import ru.alrotix.qky_bt.data.local.entity.Pin

/**
 * Maps the pins table to each chat's pin, by normalized chat id: a pinned chat has a positive
 * pinnedAt, a pinned message's uuid is in messageUuid.
 */
class PinsByChat : suspend (Any?) -> Any? {
    override suspend fun invoke(pins: Any?): Any? {
        val byChat = LinkedHashMap<String, Pin>()
        for (pin in pins as List<*>) {
            pin as Pin
            byChat[normalizeId(pin.chatId)] = pin
        }
        return byChat
    }
}
