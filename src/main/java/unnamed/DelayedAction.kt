/*
 * Runs one suspend action chosen by kind against target: kinds 0, 1 and any other value pass count
 * to a fling or expand call, while kind 2 waits count milliseconds in total, then resumes the
 * continuation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedAction(
    val kind: Int,
    val count: Long,
    val target: Any) : suspend (CoroutineScope) -> Unit {

    constructor(count: Long, target: CompositionState) : this(2, count, target)

	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			0 -> (target as Ticker).helper.dispatchPreFling(count)
			1 -> (target as ExpandListener).expand(ChatContext2(count), ExpandDefaults.spec)
			2 -> {
				delay(count - 1)
				delay(1)
				val continuation = (target as CompositionState).continuation
				continuation?.resume(ConsumerAdapter(TimeValue(count)))
			}
            else -> (target as Trigger).listener.expand(ChatContext2(count), ExpandDefaults.spec)
		}
	}
}
