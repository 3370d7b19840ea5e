/*
 * Wraps one of three suspend actions behind a single callable, chosen by caseIndex. Case 0 runs a
 * drag-start callback and case 1 runs a drag-stop callback with a direction-corrected velocity.
 * Any other value removes a key from the socket manager's state after a delay. The key constructor
 * always sets case 2 with a SocketManager, while the subscription constructor leaves socketManager
 * null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ThinkingTimeoutCoroutine private constructor(
    private val caseIndex: Int,
    private val timestamp: Long,
    private val target: Any,
    private val socketManager: SocketManager?
) : suspend (CoroutineScope) -> Unit {

    constructor(timestamp: Long, socketManager: SocketManager, key: String) : this(2, timestamp, key, socketManager)

    constructor(subscription: ChatSubscription, timestamp: Long, caseIndex: Int) : this(caseIndex, timestamp, subscription, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val subscription = target as ChatSubscription
                subscription.onDragStart.invoke(scope, PackedOffset(timestamp))
            }
            1 -> {
                val subscription = target as ChatSubscription
                // Reverse direction multiplies the packed velocity by -1.0f, and only the
                // component on the subscription's orientation axis is passed on.
                val directionScale = if (subscription.reverseDirection) -1.0f else 1.0f
                val velocity = VelocityMath.times(directionScale, timestamp)
                val value = if (subscription.orientation == Orientation.Vertical) VelocityMath.y(velocity) else VelocityMath.x(velocity)
                subscription.onDragStop.invoke(scope, value)
            }
            else -> {
                val key = target as String
                val manager = socketManager as SocketManager
                // delay takes milliseconds, so timestamp serves as a wait length here, not a point
                // in time.
                delay(timestamp)
                // drop the entry for this key once the delay has passed
                val flow = manager.thinkingState
                val current = flow.value
                // A new value is built and assigned rather than changed in place, so observers of
                // thinkingState see the removal.
                flow.value = current - key
                manager.pendingCallbacks.remove(key)
            }
        }
    }
}
