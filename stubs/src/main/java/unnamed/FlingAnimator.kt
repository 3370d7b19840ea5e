package unnamed

/** Stands in for a snap fling's animator: flings from a velocity, reporting each step's progress; returns the velocity left. */
interface FlingAnimator {
    suspend fun fling(scope: FlingScrollScope, velocity: Float, onProgress: (Float) -> Unit): Float
}
