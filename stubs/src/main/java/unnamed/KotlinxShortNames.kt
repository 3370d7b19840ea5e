package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

// kotlinx.coroutines types under the original build's names, with the members the decompiled
// frames call on them by their short names (a suspend call takes the frame as its continuation).

/** kotlinx Flow under the original build's name. */
typealias rj1 = Flow<Any?>

/** kotlinx StateFlow under the original build's name. */
typealias wj4 = StateFlow<Any?>

/** kotlinx Mutex under the original build's name. */
typealias z13 = Mutex

/** Flow.collect into collector. */
@Suppress("UNCHECKED_CAST")
fun Flow<Any?>.a(collector: Any?, continuation: Any?): Any? =
    suspend { collect(collector as FlowCollector<Any?>) }
        .startCoroutineUninterceptedOrReturn(continuation as Continuation)

/** Mutex.lock with no owner. */
fun Mutex.a(continuation: Any?): Any? =
    suspend { lock(null) }.startCoroutineUninterceptedOrReturn(continuation as Continuation)

/** Mutex.unlock. */
fun Mutex.e(owner: Any?) = unlock(owner)

/** Job.cancel with cause (e62 is Job). */
fun Job.e(cause: java.util.concurrent.CancellationException?) = cancel(cause)
