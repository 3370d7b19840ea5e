package unnamed

import android.content.Context
import io.socket.client.Ack
import io.socket.client.IO
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals

/** The next value of the channel, waiting at most 15 s. */
fun <T> receive(channel: Channel<T>): T = runBlocking { withTimeout(15_000) { channel.receive() } }

/**
 * Runs the chat server stand-in (stubs/server) on a free port, keeps its log and points the JVM's
 * trust store at the certificate it makes. One server serves every test of a run ([shared]): the
 * JVM reads its trust store once.
 */
class ChatServerStandIn private constructor() {
    val log = CopyOnWriteArrayList<String>()
    val url: String
    /** The server's DATA_DIR, where an operator puts update.json. */
    val data: File = Files.createTempDirectory("chat-server").toFile()
    private val process: Process

    init {
        process = ProcessBuilder("node", "server.js").directory(File("stubs/server")).redirectErrorStream(true)
            .apply { environment()["PORT"] = "0"; environment()["DEBUG_RELAY"] = "1"; environment()["DATA_DIR"] = data.path }.start()
        val lines = process.inputStream.bufferedReader()
        val listening = Regex("listening on (https://\\S+)")
        var found: String? = null
        while (found == null) {
            val line = lines.readLine() ?: throw AssertionError("server did not start: $log")
            log += line
            found = listening.find(line)?.groupValues?.get(1)
        }
        url = found
        Thread { runCatching { lines.forEachLine { log += it } } }.apply { isDaemon = true }.start()
        System.setProperty("javax.net.ssl.trustStore", File(data, "truststore.p12").path)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        // Each connection a test leaves open holds its web socket's call on the client's dispatcher,
        // which by default runs 64 calls at most (five a host): later connections of a long run would wait.
        val client = OkHttpClient.Builder().dispatcher(Dispatcher().apply { maxRequests = 1000; maxRequestsPerHost = 1000 }).build()
        IO.setDefaultOkHttpWebSocketFactory(client)
        IO.setDefaultOkHttpCallFactory(client)
    }

    /** The latest verification code the server logged for id, waiting for one to appear. */
    fun codeFor(id: String): String {
        val pattern = Regex("verification code for ${Regex.escape(id)}: (\\d+)")
        repeat(100) {
            log.asReversed().firstNotNullOfOrNull { pattern.find(it) }?.let { return it.groupValues[1] }
            Thread.sleep(100)
        }
        throw AssertionError("no code logged for $id")
    }

    /**
     * A bare SocketManager connected as a new id, which the server asks to verify; it has a code
     * sent (over the socket, or by AuthClient over HTTPS) and sends the code it is given back.
     */
    fun verify(context: Context, id: String, overHttp: Boolean, code: (String) -> String): SocketManager {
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

    /** A bare SocketManager signed in as a new user id (a peer for the app under test). */
    fun signIn(context: Context, id: String): SocketManager {
        val manager = verify(context, id, false, ::codeFor)
        assertEquals(false, receive(manager.verifyResults))
        manager.register()
        assertEquals(id, receive(manager.registrations).getJSONObject("user").getString("username"))
        assertEquals(true, manager.isConnected())
        return manager
    }

    /** Runs block while the server process is stopped: its connections stay open and go silent. */
    fun silenced(block: () -> Unit) {
        val pid = process.pid().toString()
        ProcessBuilder("kill", "-STOP", pid).start().waitFor()
        try {
            block()
        } finally {
            ProcessBuilder("kill", "-CONT", pid).start().waitFor()
        }
    }

    companion object {
        val shared by lazy {
            ChatServerStandIn().also { server ->
                Runtime.getRuntime().addShutdownHook(Thread { server.process.destroy(); server.process.waitFor(5, TimeUnit.SECONDS) })
            }
        }
    }
}
