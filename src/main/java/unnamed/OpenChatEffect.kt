package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

import ru.alrotix.qky_bt.MainActivity
import ru.alrotix.qky_bt.service.ChatService

/**
 * MainActivity's effect keyed on the chat a notification asked to open: goes to that chat's
 * screen under the contact's name, then clears the request.
 */
class OpenChatEffect(
    private val chatId: String?,
    private val activity: MainActivity,
    private val service: ChatService,
    @Suppress("UNUSED_PARAMETER") viewModel: ChatViewModel,
    private val navigator: AppNavigator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val id = chatId ?: return Unit
        (scope as CoroutineScope).launch {
            val name = service.getRepository().contactDao.getById(normalizeId(id))?.name ?: id
            navigator.navigate(ScreenTask.chatRoute(id, name))
            activity.openChatId.value = null
        }
        return Unit
    }
}
