/*
 * A two-argument suspend lambda that, invoked with a scope and a completion, builds a
 * CancelledException block from its captured action, callback, isLong and value and passes it to
 * callback.dispatch, whose result it returns.
 */
package unnamed

class DispatchContinuation(completion: Continuation,
    val action: ApplyWithNetwork,
    val callback: NetworkCallback,
    val isLong: Boolean,
    val value: Boolean
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(continuation: Continuation, receiver: Any?):
            Continuation = DispatchContinuation(continuation, action, callback, isLong, value)

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state == 1) {
                reject(result)
                return result
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        reject(result)
        val block = CancelledException(null, action, callback, value, isLong)
        // The label is set to 1 before dispatching, so if dispatch suspends, the later resumption
        // takes the state-1 branch: it passes the result through reject and returns it, without
        // building a second block.
        label = 1
        return callback.dispatch(isLong, block, this)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation, scope) as DispatchContinuation).invokeSuspend(Unit)
    }
}
