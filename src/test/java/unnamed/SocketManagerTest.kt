package unnamed

import android.content.Context
import io.socket.client.Ack
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** SocketManager against the chat server stand-in in stubs/server, which this test starts. */
@RunWith(RobolectricTestRunner::class)
class SocketManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun <T> receive(channel: Channel<T>): T = runBlocking { withTimeout(15_000) { channel.receive() } }

    /**
     * Connects as a new id, which the server asks to verify, has a code sent (over the socket, or
     * by AuthClient over HTTPS) and sends the code it is given back.
     */
    private fun verify(id: String, overHttp: Boolean, code: (String) -> String): SocketManager {
        val manager = SocketManager(IdentityManager(context))
        manager.context = context
        context.getSharedPreferences("qky_prefs", 0).edit().putString("server_url", url).commit()
        manager.connect(url, id, null, false, null)
        assertEquals(id, receive(manager.verificationRequests))
        if (overHttp) AuthClient(context, manager).requestCode(id) else manager.requestVerify(id)
        assertEquals(5 - 1, receive(manager.smsState).left)
        manager.socket!!.emit("verify_confirm", arrayOf(JSONObject().put("username", id).put("code", code(id))),
            Ack { args -> manager.onVerifyReply(args.getOrNull(0) as? JSONObject) })
        return manager
    }

    private fun signIn(id: String): SocketManager {
        val manager = verify(id, false, server::codeFor)
        assertEquals(false, receive(manager.verifyResults))
        manager.register()
        assertEquals(id, receive(manager.registrations).getJSONObject("user").getString("username"))
        assertEquals(true, manager.isConnected())
        return manager
    }

    /** The message reaches bob opened, while the packet the server relayed held only its envelope. */
    @Test
    fun privateMessageReachesTheOtherUserSealed() {
        val alice = signIn("alice")
        val bob = signIn("bob")
        val replies = Channel<JSONObject?>(1)
        alice.sendPrivateMessage({ replies.trySend(it) }, "bob", JSONObject().put("uuid", "m1").put("text", "привет").toString())
        assertEquals("ok", receive(replies)!!.getString("status"))
        val message = receive(bob.messages)
        assertEquals("alice", message.getString("from"))
        assertEquals("привет", message.getString("text"))
        val relayed = JSONObject(serverLog.first { "relay private message" in it }.substringAfter("relay private message "))
        assertEquals("e2e", relayed.getString("type"))
        assertFalse(relayed.toString().contains("привет") || relayed.has("text"))
        alice.disconnect()
        bob.disconnect()
    }

    @Test
    fun wrongCodeIsRefused() {
        val manager = verify("carol", true) { "12345" }
        assertEquals("WRONG_CODE", receive(manager.errorSender).code)
        assertNull(manager.verifyResults.tryReceive().getOrNull())
        manager.disconnect()
    }

    companion object {
        private val server get() = ChatServerStandIn.shared
        private val url get() = server.url
        private val serverLog get() = server.log
    }
}
