/*
 * Walks the states in order. Ordinal 0 is skipped, ordinal 1 is collected, ordinal 2 is suspended,
 * and any other ordinal raises.
 */
package unnamed

class SequentialStateCollector(private val states: Array<StateKind>, private val collector: DatabaseUpdater, private val flow: iz4) {
    suspend fun run() {
        var index = 0
        for (state in states) {
            when (state.ordinal) {
                0 -> {}
                1 -> collector.handleCollect(flow, index)
                2 -> collector.handleSuspend(flow, index)
                else -> ThrowOnInvalidState.raise()
            }
            // Counts every entry, skipped ones included, so each handler gets the state's array
            // position.
            index++
        }
    }
}
