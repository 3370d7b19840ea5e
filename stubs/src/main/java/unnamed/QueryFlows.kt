package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Stands in for Room's query flows (FlowUtil.createFlow) and suspending DAO calls
 * (DBUtil.performSuspending). A flow runs its query once, then again each time the invalidation
 * tracker reports a change to one of its tables; changes that come while a query runs merge into
 * one more run.
 */
object QueryFlows {
    @JvmStatic
    fun <R> observe(database: BaseDatabase, tables: Array<String>, block: (SupportDatabase) -> R): Flow<R> = flow {
        val changes = Channel<Unit>(Channel.CONFLATED)
        changes.trySend(Unit)
        val handle = withContext(Dispatchers.IO) {
            database.tracker.addObserver(tables) { changes.trySend(Unit) }
        }
        try {
            for (change in changes) {
                emit(withContext(Dispatchers.IO) { database.perform(true, false, block) })
            }
        } finally {
            database.tracker.removeObserver(handle)
        }
    }

    suspend fun <R> perform(database: BaseDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SupportDatabase) -> R): R =
        withContext(Dispatchers.IO) { database.perform(readOnly, inTransaction, block) }
}
