package unnamed

import ru.alrotix.qky_bt.data.local.entity.Pin

/** Maps the pins table to each chat's pin, by chat id, for the chats whose pin names a message. */
class PinsByChat : suspend (Any?) -> Any? {
    override suspend fun invoke(pins: Any?): Any? {
        val byChat = LinkedHashMap<String, Pin>()
        for (pin in pins as List<*>) {
            pin as Pin
            if (!pin.messageUuid.isNullOrBlank()) byChat[normalizeId(pin.chatId)] = pin
        }
        return byChat
    }
}
