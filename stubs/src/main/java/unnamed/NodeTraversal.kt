package unnamed

/** Stands in for Compose's node traversal (findNearestAncestor) over nested-scroll nodes. */
object NodeTraversal {
    /** The nearest attached ancestor of [node]. */
    fun nearestAncestor(node: NestedNode): NestedNode? =
        generateSequence(node.ancestor) { it.ancestor }.firstOrNull { it.isAttached }
}
