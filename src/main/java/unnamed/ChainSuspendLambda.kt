/*
 * Runs delegate.q as a one-step suspend lambda state machine and returns whatever that call
 * yields. u casts its arguments, builds a fresh copy through a and starts it with l. label 0 means
 * the body has not run yet and 1 means it is resuming after delegate.q suspended. The suspension
 * marker is passed straight back so the caller can resume later with the real result.
 */
package unnamed

class ChainSuspendLambda(
    @JvmField val delegate: uk0,
    completion: ir0?,
    @JvmField val caseIndex: Int
) : wo4(2, completion), hp1 {

    @JvmField
    var label: Int = 0

    override fun a(completion: ir0, value: Any?): ir0 {
        // Every branch builds the same copy; any caseIndex other than 0, 1 or 2 is stored as 3.
        return when (caseIndex) {
            0 -> ChainSuspendLambda(delegate, completion, 0)
            1 -> ChainSuspendLambda(delegate, completion, 1)
            2 -> ChainSuspendLambda(delegate, completion, 2)
            else -> ChainSuspendLambda(delegate, completion, 3)
        }
    }

    override fun l(result: Any?): Any? {
        return when (label) {
            0 -> {
                do2.B(result)
                // label must be set before calling delegate.q, so that a resume after suspension
                // takes the branch for 1.
                this.label = 1
                val awaitResult = delegate.q(this)
                if (awaitResult === us0.COROUTINE_SUSPENDED) {
                    return awaitResult
                }
                awaitResult
            }
            1 -> {
                do2.B(result)
                result
            }
            else -> {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    override fun u(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ts0
        val completion = p2 as ir0
        return (a(completion, scope) as ChainSuspendLambda).l(q45.a)
    }
}
