package unnamed

import android.content.Context
import io.socket.client.Ack
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** SocketManager against the chat server stand-in in stubs/server, which this test starts. */
@RunWith(RobolectricTestRunner::class)
class SocketManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun <T> receive(channel: Channel<T>): T = runBlocking { withTimeout(15_000) { channel.receive() } }

    /** The code the server logged for id, waiting for it to appear. */
    private fun codeFor(id: String): String {
        val pattern = Regex("verification code for $id: (\\d+)")
        repeat(100) {
            serverLog.firstNotNullOfOrNull { pattern.find(it) }?.let { return it.groupValues[1] }
            Thread.sleep(100)
        }
        throw AssertionError("no code logged for $id")
    }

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
        val manager = verify(id, false, ::codeFor)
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
        private lateinit var server: Process
        private lateinit var url: String
        private val serverLog = CopyOnWriteArrayList<String>()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val data = Files.createTempDirectory("chat-server").toFile()
            server = ProcessBuilder("node", "server.js").directory(File("stubs/server")).redirectErrorStream(true)
                .apply { environment()["PORT"] = "0"; environment()["DEBUG_RELAY"] = "1"; environment()["DATA_DIR"] = data.path }.start()
            val lines = server.inputStream.bufferedReader()
            val listening = Regex("listening on (https://\\S+)")
            while (true) {
                val line = lines.readLine() ?: throw AssertionError("server did not start: $serverLog")
                serverLog += line
                listening.find(line)?.let { url = it.groupValues[1] }
                if (::url.isInitialized) break
            }
            Thread { runCatching { lines.forEachLine { serverLog += it } } }.apply { isDaemon = true }.start()
            System.setProperty("javax.net.ssl.trustStore", File(data, "truststore.p12").path)
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.destroy()
            server.waitFor(5, TimeUnit.SECONDS)
        }
    }
}
