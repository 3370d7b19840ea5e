/*
 * Waits for a session start event, then forwards the session's data events to the target until a
 * finish or abort arrives, and reports how the session ended.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.runSyncLoop(target: SyncTarget) {
    while (isActive) {
        val event: SessionEvent? = target.events?.receive()
        // While no session is open, any event other than a start is skipped, including a null from
        // a missing channel.
        if (event !is SessionStarted) continue
        target.onSessionStarted(event)
        var current: SessionEvent? = event
        try {
            target.runSession {
                // Пересылаем данные, пока не придёт завершение или отмена сессии
                while (true) {
                    val state = current
                    if (state is SessionFinished || state is SessionAborted) break
                    (state as? SessionData)?.let { offer(it) }
                    current = target.events?.receive()
                }
            }
            when (val state = current) {
                is SessionFinished -> target.onSessionFinished(state)
                is SessionAborted -> target.onSessionAborted()
                else -> Unit
            }
        } catch (e: CancellationException) {
            // Cancellation during a session is reported as an abort; the loop ends once the scope
            // is no longer active.
            target.onSessionAborted()
        }
    }
}
