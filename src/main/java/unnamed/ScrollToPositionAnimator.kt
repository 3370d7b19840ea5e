/*
 * Scrolls a list to an item in two stages: an instant snap to about one screen from a distant
 * target, then an animated scroll over the rest plus an extra offset.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

internal suspend fun ScrollScope.animateScrollToPosition(
    onScroll: ScrollScope.(Int) -> Unit,
    position: Int,
    listState: ScrollPositionState,
    offset: Float,
    animationSpec: AnimationSpec<Float>
) {
    onScroll(position)

    // Направление скролла и число видимых элементов
    val forward = position > listState.firstVisibleIndex()
    val visibleCount = listState.lastVisibleIndex() - listState.firstVisibleIndex() + 1

    // Если цель далеко за видимой областью, сначала прыгаем поближе к ней
    if ((forward && position > listState.lastVisibleIndex() || !forward && position < listState.firstVisibleIndex()) &&
        abs(position - listState.firstVisibleIndex()) >= 3
    ) {
        val jumpIndex = if (forward) {
            // Example: with items 0 to 9 visible and a target of 50, the snap goes to max(40, 0) =
            // 40, so the animation covers only the last screen.
            maxOf(position - visibleCount, listState.firstVisibleIndex())
        } else {
            minOf(visibleCount + position, listState.firstVisibleIndex())
        }
        listState.snapTo(jumpIndex)
    }

    // Выполняем анимацию до цели с дополнительным смещением
    val distance = listState.distanceTo(position) + offset
    var previous = 0f
    // previous holds the distance that scrollBy actually consumed, so each frame asks only for the
    // gap still left to the animated value.
    animate(0f, distance, animationSpec = animationSpec) { value, _ ->
        previous += scrollBy(value - previous)
    }
}
