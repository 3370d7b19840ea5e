package unnamed

import java.io.File
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Runs the chat server stand-in (stubs/server) on a free port, keeps its log and points the JVM's
 * trust store at the certificate it makes. One server serves every test of a run ([shared]): the
 * JVM reads its trust store once.
 */
class ChatServerStandIn private constructor() {
    val log = CopyOnWriteArrayList<String>()
    val url: String
    private val process: Process

    init {
        val data = Files.createTempDirectory("chat-server").toFile()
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
    }

    /** The verification code the server logged for id, waiting for it to appear. */
    fun codeFor(id: String): String {
        val pattern = Regex("verification code for ${Regex.escape(id)}: (\\d+)")
        repeat(100) {
            log.firstNotNullOfOrNull { pattern.find(it) }?.let { return it.groupValues[1] }
            Thread.sleep(100)
        }
        throw AssertionError("no code logged for $id")
    }

    companion object {
        val shared by lazy {
            ChatServerStandIn().also { server ->
                Runtime.getRuntime().addShutdownHook(Thread { server.process.destroy(); server.process.waitFor(5, TimeUnit.SECONDS) })
            }
        }
    }
}
