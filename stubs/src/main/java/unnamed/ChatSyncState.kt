package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for Compose's produceState scope: the produced state, written through this scope, in a
 * coroutine scope of the given context.
 */
class ChatSyncState(
    private val state: MutableState<Any>,
    override val coroutineContext: CoroutineContext
) : MutableState<Any> by state, CoroutineScope
