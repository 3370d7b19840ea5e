/*
 * Drives ChatInitTask against a real SocketManager by pushing replies into its channels and then
 * reading the state holders it was given. The task runs on an Unconfined scope, so each trySend is
 * handled on the calling thread before the next assertion. The scope is cancelled at the end to
 * stop whatever the task launched.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.alrotix.qky_bt.service.ChatService

@RunWith(RobolectricTestRunner::class)
class SignInRepliesTest {
    @Test
    fun refusedNumberAsksForTheKeyAndAnAcceptedCodeSignsIn() {
        val service = Robolectric.buildService(ChatService::class.java).get()
        val socket = SocketManager(IdentityManager(service))
        service.socketManager = socket
        val loggedIn = gs2.M<Boolean>(true)
        val authStep = gs2.M<AuthStep>(AuthStep.PHONE)
        val error = gs2.M<String?>("старая ошибка")
        val userId = gs2.M<String?>("+79990001122")
        val code = gs2.M<String>("1234")
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Only the sign-in holders matter here; the rest get neutral starting values.
        ChatInitTask(service, loggedIn, authStep, error, userId, code, gs2.M(false), gs2.M(""), SnapshotIntState(0),
            gs2.M(false), SnapshotIntState(3), gs2.M(false), service.getSharedPreferences("test", Context.MODE_PRIVATE),
            gs2.M<String?>(null), null).invoke(scope, null)

        // An auth error for the number moves the flow to the VERIFY step and signs the user out,
        // even though loggedIn started true.
        socket.authErrors.trySend("Номер занят")
        assertEquals(AuthStep.VERIFY, authStep.value)
        assertEquals(false, loggedIn.value)

        // A successful verify clears the earlier error and the typed code, signs in, and sets the
        // socket's username to the entered id.
        socket.verifyResults.trySend(true)
        assertEquals(null, error.value)
        assertEquals("", code.value)
        assertEquals(true, loggedIn.value)
        assertEquals("+79990001122", socket.username)
        scope.cancel()
    }
}
