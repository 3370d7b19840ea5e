package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Stands in for merged suspend lambdas told apart by kind. Kind 0 is animateValueAsState's
 * effect: each target taken from the channel (the latest when several wait) is animated to with
 * the current spec, and the finished listener, if any, gets the end value. Kind 4 is the sign-in
 * screen's effect that asks, through its launcher, for the phone-state permission (the answer
 * lists the phone's numbers to pick from).
 */
class ChatActionCoroutine(
    private val channel: Any?,
    private val animatable: Any?,
    private val specState: Any?,
    private val listenerState: Any?,
    completion: Continuation?,
    private val kind: Int
) : TwoArgFunction, SuspendFunction {
    constructor(launcher: Any?, completion: Continuation?, kind: Int) : this(launcher, null, null, null, completion, kind)

    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (kind == 4) {
            (channel as ResultLauncher).launch(arrayOf("android.permission.READ_PHONE_STATE"))
            return kotlin.Unit
        }
        return suspend { animateTargets(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(completion as Continuation)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun animateTargets(scope: CoroutineScope) {
        val targets = channel as ReceiveChannel<Any?>
        val animatable = animatable as ExpandListener
        for (target in targets) {
            val newTarget = targets.tryReceive().getOrNull() ?: target
            scope.launch {
                if (newTarget != animatable.targetValue) {
                    animatable.expand(newTarget, (specState as ListState).value as MotionSpec?)
                    ((listenerState as ListState).value as ((Any?) -> Unit)?)?.invoke(animatable.value)
                }
            }
        }
    }
}
