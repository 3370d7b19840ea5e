package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

import ru.alrotix.qky_bt.service.ChatService

/**
 * MainActivity's effect keyed on the service: follows the socket manager's sign-in replies into
 * the sign-in screen's states. [loggedIn] is the "waiting for the server" flag: it drops when the
 * user has to act (enter a code or the recovery key) or sign-in ends.
 */
class ChatInitTask(
    private val service: ChatService?,
    private val loggedIn: k13<Boolean>,
    private val authStep: k13<AuthStep>,
    private val errorMessage: k13<String?>,
    private val userId: k13<String?>,
    private val codeInput: k13<String>,
    private val requestInProgress: k13<Boolean>,
    private val codePhone: k13<String>,
    private val resendCooldown: MutableIntState,
    private val callMode: k13<Boolean>,
    private val attemptsLeft: MutableIntState,
    private val attemptsExhausted: k13<Boolean>,
    private val preferences: SharedPreferences,
    private val userName: k13<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val service = service ?: return Unit
        val socket = service.getSocketManager()
        (scope as CoroutineScope).run {
            // The server wants the number verified: show the code step and ask for a code once.
            launch {
                socket.verificationRequests.receiveAsFlow().collect(
                    RequestCodeAction(service, loggedIn, errorMessage, codeInput, authStep, requestInProgress, userId))
            }
            // The number is registered with another key: ask for the recovery key.
            launch { socket.authRequests.receiveAsFlow().collect(CallNotificationCollector(5, loggedIn, authStep)) }
            // A code went out (also when asked for again, or instead of the lost recovery key):
            // the code step, where it went, when the next may be asked for and how many are left.
            launch {
                socket.smsState.receiveAsFlow().collect { info ->
                    loggedIn.value = false
                    authStep.value = AuthStep.SMS_CODE
                    requestInProgress.value = false
                    codePhone.value = info.target
                    callMode.value = info.isCall
                    resendCooldown.intValue = info.resendAfter
                    attemptsLeft.intValue = info.left
                    attemptsExhausted.value = info.left == 0
                }
            }
            // A refused code or code request.
            launch {
                socket.errorSender.receiveAsFlow().collect { result ->
                    requestInProgress.value = false
                    if (result.code == "LIMIT") attemptsExhausted.value = true
                    errorMessage.value = result.message
                }
            }
            // A code was accepted: sign in (registered) or register this device.
            launch(block = ChatServiceCoroutine(service, errorMessage, codeInput, loggedIn, userId, null, 1) as suspend CoroutineScope.() -> Unit)
            // Signed in: the app's main step, with the name the server knows.
            launch {
                socket.registrations.receiveAsFlow().collect(RegistrationCallback(preferences, loggedIn, authStep, errorMessage, userName, 1))
            }
            launch(block = ChatServiceCoroutine(service, loggedIn, authStep, userId, errorMessage, null, 0) as suspend CoroutineScope.() -> Unit)
        }
        return Unit
    }
}
