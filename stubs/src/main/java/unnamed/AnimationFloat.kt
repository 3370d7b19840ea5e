package unnamed

/** Stands in for Compose's FlingBehavior: flings from a velocity and returns the velocity left. */
interface AnimationFloat {
    suspend fun performFling(scope: FlingScrollScope, velocity: Float): Float
}
