/*
 * Runs a block on a new ChatSyncState built from the state and the scope's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

object ScopedBlockRunner {
    suspend fun run(
        scope: CoroutineScope,
        state: MutableState<Any>,
        block: suspend ChatSyncState.() -> Unit
    ) {
        ChatSyncState(state, scope.coroutineContext).block()
    }
}
