package unnamed

/** The list positions a scroll-to-position animation reads, and the jump it makes near its target. */
interface ScrollPositionState {
    fun firstVisibleIndex(): Int

    fun lastVisibleIndex(): Int

    suspend fun snapTo(index: Int)

    /** The pixels from the current scroll position to the item at [index]. */
    fun distanceTo(index: Int): Float
}
