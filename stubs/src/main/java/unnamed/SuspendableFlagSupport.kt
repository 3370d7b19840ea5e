package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

// Stand-ins for Kotlin coroutine intrinsics that Kotlin keeps internal, and SuspendableFlag's frame.

/** Something that can be cancelled with a cause. */
interface CancelListener {
    fun cancel(cause: CancellationCause)
}

/** kotlin.coroutines.intrinsics under the name the decompiled files use. */
object IntrinsicsKt {
    @JvmStatic
    fun intercepted(continuation: Continuation): Continuation = continuation.intercepted()
}

/**
 * Kotlin's SafeContinuation: a resume before [getOrThrow] hands the value back without suspending;
 * after it, the value goes on to [delegate]. Resuming twice fails.
 */
class SafeContinuation(private val delegate: Continuation, initialResult: Any?) : Continuation {
    private val result = AtomicReference(initialResult)

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any?>) {
        while (true) {
            val current = this.result.get()
            when {
                current === CoroutineSingletons.UNDECIDED -> {
                    // A failure is kept boxed, so getOrThrow can tell it from a value.
                    val stored: Any? = if (result.isFailure) result else result.getOrNull()
                    if (this.result.compareAndSet(current, stored)) return
                }
                current === CoroutineSingletons.COROUTINE_SUSPENDED ->
                    if (this.result.compareAndSet(current, RESUMED)) {
                        delegate.resumeWith(result)
                        return
                    }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    fun getOrThrow(): Any? {
        var current = result.get()
        if (current === CoroutineSingletons.UNDECIDED) {
            if (result.compareAndSet(current, CoroutineSingletons.COROUTINE_SUSPENDED)) return CoroutineSingletons.COROUTINE_SUSPENDED
            current = result.get()
        }
        return when {
            current === RESUMED -> CoroutineSingletons.COROUTINE_SUSPENDED
            current is Result<*> -> current.getOrThrow()
            else -> current
        }
    }

    private companion object {
        val RESUMED = Any()
    }
}

/** The frame of [SuspendableFlag.await]. */
class FlowContinuation(private val owner: SuspendableFlag, completion: Continuation?) : ContinuationBase(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var previous: Continuation? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.await(this)
    }
}
