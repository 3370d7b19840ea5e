/*
 * Forwards fling velocities to the nearest ancestor of parentNode and hands out a coroutine scope
 * through a replaceable provider. Both fling dispatches return a zero velocity when parentNode is
 * null or detached, or when no ancestor is found.
 */
package unnamed

// Coroutine scope getter and fling dispatch forwarded to the nearest attached node
class NestedFlingHelper {

    @JvmField var scope: CoroutineScope? = null

    // Supplies the nested coroutine scope
    @kotlin.jvm.JvmField var scopeProvider: () -> CoroutineScope? = { scope }

    @JvmField var parentNode: NestedNode? = null

    /**
     * A null from the provider goes to throwIllegalState with the attach message.
     */
    fun getCoroutineScope(): CoroutineScope? {
        val scope = scopeProvider()
        if (scope != null) return scope
        Preconditions.throwIllegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    private suspend fun findParentNode(): NestedNode? =
        parentNode?.let { if (!it.isAttached) null else NodeTraversal.nearestAncestor(it) as NestedNode? }

    suspend fun dispatchPreFling(available: Velocity): Velocity =
        findParentNode()?.onPreFling(available) ?: Velocity(0L)

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity =
        findParentNode()?.onPostFling(consumed, available) ?: Velocity(0L)
}
