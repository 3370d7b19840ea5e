package unnamed

/** Receives an upload's progress in percent. */
fun interface ProgressCallback {
    fun report(percent: Int)
}
