/*
 * Wraps a single call of a suspend function as a two-state coroutine. The first run at label 0
 * calls flow with itself as the continuation. A resumption at label 1 only rethrows a failure and
 * then finishes with Unit.
 */
package unnamed

/**
 * Runs the suspend function flow once. label 1 means it suspended and was resumed.
 */
class FlowCoroutine(
    @JvmField val flow: Function1<Any?, Any?>,
    continuation: CoroutineContinuation?,
    @JvmField val kind: Int
) : ResultContinuation(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (kind) {
            // kind is not read while running; create keeps 0 and 1 and turns any other value into
            // 2.
            0 -> FlowCoroutine(flow, continuation, 0)
            1 -> FlowCoroutine(flow, continuation, 1)
            else -> FlowCoroutine(flow, continuation, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> ResultUtils.throwOnFailure(result)
            1 -> {
                ResultUtils.throwOnFailure(result)
                return unit
            }
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        label = 1
        // Whatever flow returns other than the suspension marker is discarded, and Unit is
        // returned in its place.
        return if (flow.invoke(this) === suspended) suspended else unit
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(continuation as CoroutineContinuation?, scope) as FlowCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
