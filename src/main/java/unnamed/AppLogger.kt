package unnamed

import android.util.Log
import kotlinx.coroutines.flow.update

/**
 * The app's event journal: message sends, connection changes and failures, also written to the
 * platform log. [entries] holds the latest 500, newest last.
 */
object AppLogger {
    @JvmField val instance: AppLogger = this
    @JvmField val entries = kotlinx.coroutines.flow.MutableStateFlow<List<String>>(emptyList())

    @JvmStatic
    fun log(level: LogLevel, tag: String, text: String) {
        val line = "${java.time.LocalTime.now().withNano(0)} $level $tag: $text"
        entries.update { (it + line).takeLast(500) }
    }

    @JvmStatic
    fun error(tag: String, text: String, error: Throwable?) {
        Log.e(tag, text, error)
        log(LogLevel.ERROR, tag, if (error == null) text else "$text: ${error.message}")
    }

    @JvmStatic
    fun logError(tag: String, text: String, error: Throwable?) = error(tag, text, error)

    @JvmStatic
    fun d(tag: String, text: String) {
        Log.i(tag, text)
        log(LogLevel.INFO, tag, text)
    }

    @JvmStatic
    fun e(tag: String, text: String) {
        Log.w(tag, text)
        log(LogLevel.WARN, tag, text)
    }
}
