package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * Stands in for Compose's snapshotFlow. The UI stand-in tracks no state reads, so the block is read
 * once a frame (16 ms) and each new value is emitted.
 */
object FlowUtils {
    @JvmStatic
    fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
        while (true) {
            emit(block())
            delay(16L)
        }
    }.distinctUntilChanged()
}
