package unnamed

/** Stands in for Compose's scroll capture callback: the scrollable node it captures, by its semantics. */
class ScrollCaptureHandler(val node: Node) {
    /** Stands in for Compose's SemanticsNode: its semantics configuration. */
    class Node(val config: SegmentBuilder)
}
