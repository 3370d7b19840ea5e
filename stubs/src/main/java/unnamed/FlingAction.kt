package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stands in for ScrollingLogic's fling body: in the nested scroll scope it hands the velocity's
 * main axis (a packed velocity) to the fling behavior, in the scroll's direction, and leaves the
 * velocity not used in [current].
 */
class FlingAction(
    private val controller: ScrollFlingController,
    private val current: MutableVelocity,
    private val velocity: Long,
    completion: Continuation?
) : SuspendBlock {
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        suspend { fling(receiver as ScrollScope) }.startCoroutineUninterceptedOrReturn(completion as Continuation)

    private suspend fun fling(scope: ScrollScope) {
        val left = controller.flingBehavior.performFling(FlingScrollScope(controller, scope), controller.toDirectedFloat(controller.mainAxisOf(velocity)))
        current.element = controller.toOffsetOnAxis(controller.toDirectedFloat(left))
    }
}
