package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * Suspend lambdas told apart by kind. Kind 14 is the call screen's clock: while the call is
 * connected it writes the time to the clock state every second, so the elapsed time shown moves.
 * Kind 15 runs a channel flow's body in its producer; kind 17 collects a flow into a Broadcaster.
 */
class SuspendTaskLambda(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int
) : hp1 {
    constructor(first: Any?, completion: Continuation<Any?>?, kind: Int) : this(first, null, completion, kind)

    override fun u(scope: Any?, completion: Any?): Any? = when (kind) {
        15 -> (first as ChatMessageFlow).invoke(scope as sn3, this)
        17 -> suspend { (first as Flow<Any?>).collect(second as Broadcaster) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
        else -> suspend { tickClock() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun tickClock() {
        val state = first as CallState
        val clock = second as pe3
        if (state.connectedAt == null) {
            return
        }
        while (true) {
            clock.value = System.currentTimeMillis()
            delay(1000)
        }
    }
}
