package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.alrotix.qky_bt.service.ChatService

/**
 * The contact card's safety number (the contact_info route, ContactScreen kind 0): this user's keys
 * and the contact's verified keys from the server, hashed by DispatchingFunction 15 as both sides
 * hash them. Nothing shows while the contact has no verified key. The label is invented.
 */
object ContactSafetyNumber {
    @JvmStatic
    fun show(service: ChatService, contactId: String, composer: bn0) {
        composer.X(-823998651)
        val slot = composer.N()
        @Suppress("UNCHECKED_CAST")
        val number = if (slot === wm0.a) StateFactory.mutableStateOf<Any?>(null).also { composer.h0(it) } else slot as MutableState<Any?>
        val load: suspend (CoroutineScope) -> Unit = {
            val sockets = service.getSocketManager()
            val key = KeyringManager.fetchKeys(service, listOf(contactId), false, sockets::queryKeys)[contactId]
            number.setValue(key?.let { DispatchingFunction(service.socketCallbacks, 15).invoke(it) })
        }
        Effects.launchedEffect(composer, load, contactId)
        (number.getValue() as String?)?.let {
            mv4.b("\u041a\u043e\u0434 \u0431\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u043e\u0441\u0442\u0438: $it",
                androidx.compose.foundation.layout.a.j(ly2.X, 16.0f, 6.0f), 0L, TextUnits.sp(14), null, null, null, 0L, null,
                null, 0L, 0, true, Int.MAX_VALUE, 1, null, composer, 0, 0, 131064)
        }
        composer.q(false)
    }
}
