package unnamed

// Emits the extra values first, then the set bits of the low and the high word, offset by the base
suspend fun bitmaskEmitJob(
    mask: PackedIntSet,
    collector: SequenceEmitter,
) {
    val high = mask.highBits
    val base = mask.base
    val low = mask.lowBits
    // Extras come first, then each word in ascending bit order.
    mask.extraValues?.forEach { collector.emit(it) }
    if (low != 0L) {
        for (bit in 0 until 64) {
            if (((1L shl bit) and low) != 0L) {
                collector.emit(base + bit)
            }
        }
    }
    if (high != 0L) {
        for (bit in 0 until 64) {
            if (((1L shl bit) and high) != 0L) {
                // High bits start 64 above the base: with base 10, bit 3 emits 77.
                collector.emit(64 + bit + base)
            }
        }
    }
}
