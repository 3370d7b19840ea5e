package unnamed

/** Stands in for a library handler of the steps of a SequentialStateCollector, each given its position. */
interface DatabaseUpdater {
    suspend fun handleCollect(flow: iz4, index: Int)

    suspend fun handleSuspend(flow: iz4, index: Int)
}
