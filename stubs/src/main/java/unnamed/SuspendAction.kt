package unnamed

/** Stands in for the image loader's Decoder: decodes its source when run. */
interface SuspendAction {
    suspend fun execute(): Any?
}
