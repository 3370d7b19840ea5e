package unnamed

/** Stands in for Compose's NestedScrollNode as a scroll dispatches to it: what it takes before and after the child scrolls. */
interface ScrollNode : NestedNode {
    /** The part of [available] (a packed offset) this node takes first. */
    fun preScroll(source: Int, available: Long): Long

    /** The part of [available] this node takes after the child has consumed [consumed]. */
    fun postScroll(consumed: Long, source: Int, available: Long): Long
}
