package unnamed

/** Stands in for kotlin's sequence builder scope: visit and accept hand one value out (yield). */
interface ViewWalker {
    suspend fun visit(value: Any?)
}
