package unnamed

/** Stands in for Compose's NestedScrollNode: a nested-scroll participant that reacts around a fling. */
interface NestedNode {
    val isAttached: Boolean

    /** The enclosing nested-scroll node, if any. */
    val ancestor: NestedNode?

    /** The part of [available] this node takes before the child flings. */
    suspend fun onPreFling(available: Velocity): Velocity

    /** The part of [available] this node takes after the child has consumed [consumed]. */
    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity
}
