/*
 * Turns a subscriber count into subscription commands. A positive count emits START immediately; a
 * count of zero yields once, emits STOP, and then suspends indefinitely.
 */
package unnamed

import kotlinx.coroutines.delay

class ReplayLifecycleCollector(
    private val owner: SharingStartedWhileSubscribed
) {
    suspend operator fun invoke(collector: InterceptorContext, replayCount: Int) {
        if (replayCount > 0) {
            collector.emit(SubscriptionMode.START)
            return
        }
        delay(0)
        collector.emit(SubscriptionMode.STOP)
        delay(Long.MAX_VALUE)
        collector.emit(SubscriptionMode.STOP_AND_RESET_REPLAY_CACHE)
    }
}
