/*
 * Adapts a FlingAnimator to AnimationFloat by passing each fling progress value to settings.update
 * with the same scope.
 */
package unnamed

class DragAnimator(
    val animator: FlingAnimator,
    val settings: FlingSettings
) : AnimationFloat {
    override suspend fun performFling(scope: FlingScrollScope, velocity: Float): Float {
        return animator.fling(scope, velocity) { progress -> settings.update(scope, progress) }
    }
}
