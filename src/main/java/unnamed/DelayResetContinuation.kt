/*
 * Emits true and waits ten seconds when enabled, then always emits false.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayResetContinuation {
    suspend fun invokeSuspend(stateSink: InterceptorContext, enabled: Boolean) {
        if (enabled) {
            stateSink.emit(true)
            delay(10000L)
        }
        stateSink.emit(false)
    }
}
