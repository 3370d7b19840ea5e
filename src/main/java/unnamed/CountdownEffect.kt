package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * MainActivity's effect keyed on the resend cooldown: a second later the cooldown drops by one,
 * which starts the effect again until it reaches 0.
 */
class CountdownEffect(
    private val cooldown: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (cooldown.intValue > 0) {
            (scope as CoroutineScope).launch {
                delay(1000L)
                cooldown.intValue = cooldown.intValue - 1
            }
        }
        return Unit
    }
}
