/*
 * Ends a press. MeshCoroutine runs in a launched job while the release is awaited. If that job has
 * finished, a release or cancel event is emitted for recipient.pendingBuffer; otherwise the job is
 * cancelled and, on release, press and release are emitted together. Every path clears
 * pendingBuffer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.ConfirmationAwaiter(pressScope: PressScope, offset: Long, interactions: InteractionSink, recipient: PressableNode) {
    val delayJob = launch { MeshCoroutine(recipient, offset, interactions, 0) }
    val released = pressScope.awaitRelease()
    if (!delayJob.isActive) {
        val press = recipient.pendingBuffer
        if (press != null) {
            val endEvent = if (released) ReleaseEvent(press) else CancelEvent(press)
            interactions.emit(endEvent)
        }
    } else {
        // The delayed press was not emitted yet: stop it and report press and release together
        delayJob.cancel()
        // Join waits until the cancelled job has completed before anything is emitted here.
        delayJob.join()
        if (released) {
            val press = PressEvent(offset)
            val releaseEvent = ReleaseEvent(press)
            interactions.emit(press)
            interactions.emit(releaseEvent)
            recipient.pendingBuffer = null
            return
        }
    }
    recipient.pendingBuffer = null
}
