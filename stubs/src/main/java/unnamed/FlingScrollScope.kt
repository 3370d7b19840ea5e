package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/** Stands in for the ScrollScope a fling scrolls through. */
interface FlingScrollScope : ScrollScope

/** The scope a fling of [controller] scrolls through [scope] in: deltas turned to the scroll's direction and back. */
fun FlingScrollScope(controller: ScrollFlingController, scope: ScrollScope): FlingScrollScope = object : FlingScrollScope {
    override fun scrollBy(pixels: Float): Float = controller.toDirectedFloat(scope.scrollBy(controller.toDirectedFloat(pixels)))
}
