package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * The body of a ViewAttachObserver's text-input session (kind 5): the session stays current until
 * its scope is cancelled, by a newer session or by the view's scope.
 */
class StartupBlock(
    @Suppress("UNUSED_PARAMETER") observer: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : hp1 {
    @Suppress("UNCHECKED_CAST")
    override fun u(p1: Any?, p2: Any?): Any? =
        suspend { awaitCancellation() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Nothing>)
}
