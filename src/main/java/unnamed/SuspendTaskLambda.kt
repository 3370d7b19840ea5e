package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Suspend lambdas told apart by kind. Kind 14 is the call screen's clock: while the call is
 * connected it writes the time to the clock state every second, so the elapsed time shown moves.
 */
class SuspendTaskLambda(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation?,
    private val kind: Int
) : hp1 {
    override fun u(scope: Any?, completion: Any?): Any? =
        suspend { tickClock() }.startCoroutineUninterceptedOrReturn(completion as Continuation)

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
