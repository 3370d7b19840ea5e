/*
 * Runs a fling inside a scroll block and returns the incoming velocity with only the orientation's
 * axis replaced by the value the fling behavior returned.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity

suspend fun ScrollFlingController.doFlingAnimation(available: Velocity): Velocity {
    var result = available
    scroll {
        val flingScope = FlingScrollScope(this@doFlingAnimation, this)
        val current = result

        // подключаем флинг
        val initialVel = toDirectedFloat(if (orientation == Orientation.Horizontal) available.x else available.y)
        // The float returned by the fling goes back through toDirectedFloat, so both the input and
        // the output pass through the same conversion.
        val consumed = toDirectedFloat(flingBehavior.performFling(flingScope, initialVel))
        // The other axis keeps its value from available.
        result = if (orientation == Orientation.Horizontal) current.copy(x = consumed) else current.copy(y = consumed)
    }
    return result
}
