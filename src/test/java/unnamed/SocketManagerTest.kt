/*
 * Runs SocketManager clients against the chat server started through the server object, which
 * signs users in and logs what it relays. The first test sends a private message from alice to
 * bob. It checks the delivered text and checks that the relayed packet has type e2e and carries no
 * plaintext. The second test checks that a wrong verification code produces an error and no verify
 * result.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.channels.Channel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.alrotix.qky_bt.server

/** SocketManager against the chat server stand-in in stubs/server, which this test starts. */
@RunWith(RobolectricTestRunner::class)
class SocketManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun signIn(id: String) = server.signIn(context, id)

    /** The message reaches bob opened, while the packet the server relayed held only its envelope. */
    @Test
    fun privateMessageReachesTheOtherUserSealed() {
        val alice = signIn("alice")
        val bob = signIn("bob")
        // Capacity 1 lets the reply callback's trySend store the single reply without a receiver
        // waiting.
        val replies = Channel<JSONObject?>(1)
        alice.sendPrivateMessage({ replies.trySend(it) }, "bob", JSONObject().put("uuid", "m1").put("text", "привет").toString())
        assertEquals("ok", receive(replies)!!.getString("status"))
        val message = receive(bob.messages)
        assertEquals("alice", message.getString("from"))
        assertEquals("привет", message.getString("text"))
        // The relayed JSON is the text after the marker on the first log line that contains it.
        val relayed = JSONObject(server.log.first { "relay private message" in it }.substringAfter("relay private message "))
        assertEquals("e2e", relayed.getString("type"))
        // Neither the plaintext nor a text field may appear in what the server relayed.
        assertFalse(relayed.toString().contains("привет") || relayed.has("text"))
        alice.disconnect()
        bob.disconnect()
    }

    @Test
    fun wrongCodeIsRefused() {
        val manager = server.verify(context, "carol", true) { "12345" }
        assertEquals("WRONG_CODE", receive(manager.errorSender).code)
        // tryReceive does not wait, so null means no verify result was queued.
        assertNull(manager.verifyResults.tryReceive().getOrNull())
        manager.disconnect()
    }
}
