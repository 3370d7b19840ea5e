package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/** Stands in for ScrollingLogic's nested scroll scope: a scroll dispatched through the nested-scroll parents around the controller's own. */
class ScrollHelper(private val controller: ScrollFlingController) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = controller.mainAxisOf(
        ScrollFlingController.dispatchScrollDelta(controller, controller.defaultFling, controller.toOffsetOnAxis(pixels), controller.pointerId)
    )
}
