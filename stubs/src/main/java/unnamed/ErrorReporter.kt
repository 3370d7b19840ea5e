package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stands in for the libraries' failure helpers under a name some files give them. */
object ErrorReporter {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** Throws with [prefix] followed by [value]. */
    @JvmStatic
    fun failFor(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    @JvmStatic
    fun failWithParts(a: String, b: Any?, c: String, d: Any?): Nothing = throw IllegalStateException(a + b + c + d)

    /** Collects [flow] into [collector] until the flow ends. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun collect(flow: Flow<*>, collector: FlowCollector<*>) {
        (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>)
    }
}
