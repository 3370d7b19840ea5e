package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Stands in for merged suspend lambdas told apart by kind; kind 2 is ScrollingLogic.scroll's body:
 * the scrollable's own scope becomes the controller's outer scope and the block runs in the
 * controller's nested scroll scope.
 */
class ScopeAction(
    private val controller: ScrollFlingController,
    private val block: SuspendBlock,
    completion: Continuation?,
    private val kind: Int
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        controller.defaultFling = ScrollConsumer { delta -> scope.scrollBy(delta) }
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(controller.scrollHelper, it) }
    }
}
