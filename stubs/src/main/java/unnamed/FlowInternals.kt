package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

// Stand-ins for kotlinx.coroutines flow internals under the names the decompiled files give them.

/** kotlinx's SharingCommand under another name. */
typealias SubscriptionMode = kotlinx.coroutines.flow.SharingCommand

/** A suspending two-argument function (receiver or collector, then continuation). */
typealias SuspendBlock2 = Function2<Any?, Any?, Any?>

/** A suspending three-argument function, such as an onCompletion action (collector, cause, continuation). */
typealias ErrorHandlerContext = Function3<Any?, Any?, Any?, Any?>

/** A kotlinx Flow whose collect is [intercept], written in continuation-passing form. */
interface CoroutineInterceptor : Flow<Any?> {
    fun intercept(collector: InterceptorContext?, continuation: Continuation): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Unit> {
            intercept(asInterceptorContext(collector), it as Continuation)
        }
    }
}

/** [collector] itself when it is an [InterceptorContext], else one that emits to it. */
fun asInterceptorContext(collector: FlowCollector<Any?>): InterceptorContext =
    collector as? InterceptorContext ?: CollectorAdapter(collector)

/** Lets any kotlinx FlowCollector be passed where an [InterceptorContext] is expected. */
private class CollectorAdapter(private val collector: FlowCollector<Any?>) : InterceptorContext {
    override suspend fun emit(value: Any?) = collector.emit(value)
}

/** kotlinx's SafeCollector: the collector an action gets, emitting to [target]. */
class SafeInterceptorContext(private val target: InterceptorContext?, val collectContext: CoroutineContext) : InterceptorContext {
    override suspend fun emit(value: Any?) {
        target?.emit(value)
    }

    fun release() {
    }
}

/** kotlinx's ThrowingCollector: rethrows [e] on any emit, after the upstream failed. */
class ThrowingCollector(@JvmField val e: Throwable) : InterceptorContext {
    override suspend fun emit(value: Any?) {
        throw e
    }
}

/** Runs [action] for [collector] and [cause]; a new failure keeps [cause] as suppressed. */
fun invokeSafely(collector: InterceptorContext, action: ErrorHandlerContext, cause: Throwable?, continuation: Continuation): Any? {
    try {
        return action.invoke(collector, cause, continuation)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}

/** The frame of [GuardedInterceptor.intercept]. */
class InterceptContinuation(private val owner: GuardedInterceptor, completion: Continuation?) : ContinuationBase(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var holder: Any? = null
    @JvmField var target: InterceptorContext? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.intercept(null, this)
    }
}

/** kotlinx's combine over an array of flows: [transform] gets the latest value of each flow, in their order. */
fun combineAll(flows: Array<Flow<Any?>>, transform: suspend (Array<Any?>) -> Any?): Flow<Any?> =
    combine(*flows) { transform(it) }
