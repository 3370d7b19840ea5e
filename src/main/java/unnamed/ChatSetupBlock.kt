package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

import ru.alrotix.qky_bt.service.ChatService

/**
 * MainActivity's effect keyed on the service and the user id: while both are there, the user's
 * own contact is followed, and its name, avatar and hidden flag go to the screen and to
 * preferences ([SyncCollector] kind 3).
 */
class ChatSetupBlock(
    private val service: ChatService?,
    private val userId: k13<String?>,
    private val preferences: SharedPreferences,
    private val userName: k13<String?>,
    private val userAvatar: k13<String?>,
    private val userHidden: k13<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val id = userId.value
        if (service == null || id.isNullOrBlank()) return Unit
        (scope as CoroutineScope).launch {
            service.getRepository().contactDao.observeById(normalizeId(id))
                .collect(SyncCollector(preferences, userName, userAvatar, userHidden, 3))
        }
        return Unit
    }
}
