/*
 * await suspends its caller until cancel, and chains waiters: each new waiter keeps the previous
 * one in its frame and takes its place in waiter. cancel resumes only the latest waiter, which on
 * waking resumes the one before it, so the chain unwinds one by one. Once cancelled, await returns
 * Unit at once.
 */
package unnamed

import kotlin.coroutines.resume

/**
 * cancel() されるまで待機できるフラグ。
 * 待機が再開されると、その前に待機していた呼び出しも再開される。
 */
class SuspendableFlag : CancelListener {

    var cancelled: Boolean = false
    var waiter: SafeContinuation? = null

    fun await(cont: ContinuationBase): Any? {
        val flow: FlowContinuation = run {
            // A set top bit in label marks a resume of this frame; the bit is cleared and the
            // frame reused, otherwise a new frame wraps the caller.
            if (cont is FlowContinuation && (cont.label and Integer.MIN_VALUE) != 0) {
                cont.label = cont.label - Integer.MIN_VALUE
                cont
            } else {
                FlowContinuation(this, cont)
            }
        }

        val result: Any? = flow.result
        val currentLabel = flow.label
        val done = UnitValue.INSTANCE
        val previousCont: Continuation?

        if (currentLabel != 0) {
            if (currentLabel != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            previousCont = flow.previous
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)

            if (cancelled) {
                return done
            }

            val previous = waiter
            flow.previous = previous
            flow.label = 1
            val innerCont = SafeContinuation(IntrinsicsKt.intercepted(flow), CoroutineSingletons.UNDECIDED)
            waiter = innerCont

            if (innerCont.getOrThrow() === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            previousCont = previous
        }

        previousCont?.resume(done)
        return done
    }

    override fun cancel(cause: CancellationCause) {
        // Only the first cancel does anything; later calls find cancelled already true.
        if (!cancelled) {
            cancelled = true

            val currentWaiter = waiter
            currentWaiter?.resume(UnitValue.INSTANCE)
            waiter = null
        }
    }
}
