package unnamed

/** Stands in for the listener a snap fling reports its progress to. */
interface FlingSettings {
    fun update(scope: FlingScrollScope, progress: Float)
}
