package unnamed

import kotlin.coroutines.Continuation

import ru.alrotix.qky_bt.MainActivity

/**
 * MainActivity's effect keyed on [loggedIn]: once a user id is stored and the screen waits for
 * the server, the chat service is started and bound if it is not yet.
 */
class LoginStateEffect(
    private val activity: MainActivity,
    private val loggedIn: k13<Boolean>,
    private val userId: k13<String?>,
    @Suppress("UNUSED_PARAMETER") authStep: k13<AuthStep>,
    @Suppress("UNUSED_PARAMETER") errorMessage: k13<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (loggedIn.value && !userId.value.isNullOrBlank() && !activity.isBound()) activity.startChatService()
        return Unit
    }
}
