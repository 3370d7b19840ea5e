package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/** Collects a channel from a hand-written coroutine frame (ChatServiceCoroutine). */
object ExpandedState {
    /** Hands each received value to [collector]; the result, or suspended with [continuation] resumed at the end. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collect(channel: ReceiveChannel<*>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        suspend { channel.receiveAsFlow().collect(collector) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
