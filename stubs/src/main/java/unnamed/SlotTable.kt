package unnamed

/**
 * Stands in for an androidx.collection scatter table as SlotIterator reads it: the control words
 * (one byte per slot, below 0x80 when full) and the slot values.
 */
class SlotTable(val snapshot: Snapshot) {
    class Snapshot(val controlWords: LongArray, val slotValues: Array<Any?>)
}
