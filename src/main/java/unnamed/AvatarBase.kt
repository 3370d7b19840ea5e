package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs a two-argument suspend lambda in a child scope (coroutineScope) from a hand-written frame. */
object AvatarBase {
    /** The block's result, or suspended with [continuation] resumed when the scope completes. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runInScope(block: Any, continuation: Continuation<*>): Any? =
        suspend { coroutineScope(block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
