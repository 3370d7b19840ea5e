package unnamed

/** The chunks of one mesh message received so far, by index, until all [total] have come. */
class ChunkBuffer(val total: Int) {
    val chunks = arrayOfNulls<ByteArray>(total)
    var count = 0
}
