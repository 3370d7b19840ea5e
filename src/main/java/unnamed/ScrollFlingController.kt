/*
 * Routes scroll deltas and flings for a scrollable along one axis, letting an attached ancestor
 * scroll node take a share before and after the scrollable's own consumer. A delta is reduced to
 * its main-axis value, negated when reverseDirection is set, and handed to a ScrollConsumer, whose
 * consumed amount is turned back into an offset. fling runs a FlingAction in the target's scroll
 * scope and returns whatever velocity that action leaves in a shared holder. scroll replaces
 * defaultFling with a consumer that calls scrollBy, then runs the block on scrollHelper.
 */
package unnamed

class ScrollFlingController(
    var scope: ScrollableTarget,
    var dragState: DragState,
    var flingBehavior: FlingStrategy,
    var orientation: ScrollOrientation,
    var reverseDirection: Boolean,
    var nodeHolder: NestedFlingHelper
) {
    val scrollHelper = ScrollHelper(this)
    val onScrollDelta = ScrollDeltaLambda(this, 27)
    var pointerId = 1
    var defaultFling: ScrollConsumer = androidx.compose.foundation.gestures.a.a

    /**
     * Reads the x component for Horizontal and the y component otherwise; the other component is
     * ignored.
     */
    fun mainAxisOf(offset: Long): Float =
        if (orientation == ScrollOrientation.Horizontal) ChatContext2.xOf(offset) else ChatContext2.yOf(offset)

    /**
     * Zero returns 0L at once; otherwise, for example, 5f on Horizontal becomes the offset (5, 0).
     */
    fun toOffsetOnAxis(value: Float): Long = when {
        value == 0f -> 0L
        orientation == ScrollOrientation.Horizontal -> OffsetFactory.of(value, 0f)
        else -> OffsetFactory.of(0f, value)
    }

    suspend fun runInScope(priority: MutatePriority, block: SuspendBlock) {
        scope.scroll(priority, ScopeAction(this, block, null, 2))
    }

    /** Runs [block] in the nested scroll scope, with the scrollable's own scope as the outer one. */
    suspend fun scroll(block: suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit) {
        scope.scroll(MutatePriority.Default) {
            defaultFling = ScrollConsumer { delta -> scrollBy(delta) }
            scrollHelper.block()
        }
    }

    /**
     * When reverseDirection is true, the offset is scaled by -1 before it is consumed and again
     * when the consumed amount is mapped back.
     */
    fun toDirectedOffset(offset: Long): Long =
        if (reverseDirection) ChatContext2.scale(-1f, offset) else offset

    fun toDirectedFloat(value: Float): Float =
        if (reverseDirection) -1f * value else value

    /**
     * Handles flinging
     */
    suspend fun fling(velocity: Long): Velocity {
        // current is shared with the FlingAction so the action can overwrite the velocity; its
        // value after runInScope is what fling returns.
        val current = MutableVelocity()
        current.element = velocity
        val performAction = FlingAction(this, current, velocity, null)
        runInScope(MutatePriority.Default, performAction)
        return Velocity(current.element)
    }

    companion object {
        /**
         * Dispatch deltaX/deltaY to the chain of NestedScrollNode's and apply [action] to the
         * remaining delta.
         */
        @JvmStatic
        fun dispatchScrollDelta(
            controller: ScrollFlingController,
            action: ScrollConsumer,
            offset: Long,
            pointerId: Int
        ): Long {
            val parent = controller.nodeHolder.parentNode
            val scrollNode =
                if (parent != null && parent.isAttached) {
                    val current = NodeTraversal.nearestAncestor(parent)
                    current as ScrollNode?
                } else {
                    null
                }

            // Without an attached ancestor ScrollNode this is 0L, and the whole offset goes on to
            // the action.
            val preScrollConsumption =
                if (scrollNode != null) scrollNode.preScroll(pointerId, offset) else 0L

            val preConsumedDelta = ChatContext2.subtract(offset, preScrollConsumption)
            // The delta left after pre-scroll is direction-adjusted and reduced to one float for
            // action.consume, and the consumed float is rebuilt as an axis offset.
            val availableScrollDelta = controller.toOffsetOnAxis(action.consume(controller.mainAxisOf(controller.toDirectedOffset(
                ChatContext2.copyWith(
                    preConsumedDelta,
                    0f,
                    if (controller.orientation == ScrollOrientation.Horizontal) 1 else 2
                ))
            )))
            val actionDelta = controller.toDirectedOffset(availableScrollDelta)
            val remainingDelta = ChatContext2.subtract(preConsumedDelta, actionDelta)

            // The parent scroll node is looked up again for the post-scroll pass
            val postParent = controller.nodeHolder.parentNode
            val postScrollNode =
                if (postParent != null && postParent.isAttached) {
                    val current = NodeTraversal.nearestAncestor(postParent)
                    current as ScrollNode?
                } else {
                    null
                }
            // The parent receives actionDelta as what was consumed and remainingDelta as what is
            // still available.
            val postScrollConsumption = if (postScrollNode != null) postScrollNode.postScroll(actionDelta, pointerId, remainingDelta) else 0L
            // The result is the pre-scroll, action and post-scroll consumptions added together.
            var consumption = preScrollConsumption
            consumption = ChatContext2.add(consumption, actionDelta)
            consumption = ChatContext2.add(consumption, postScrollConsumption)
            return consumption
        }
    }
}
