/*
 * Visits snapshot slots whose control byte is below 0x80, reading eight control bytes per 64-bit
 * word, lowest byte first.
 */
package unnamed

internal suspend fun ViewWalker.walkSlots(table: SlotTable) {
    val snapshot = table.snapshot
    val slots = snapshot.slotValues
    val controls = snapshot.controlWords
    // With fewer than two control words nothing is scanned.
    val groupCount = controls.size - 2
    if (groupCount < 0) return

    for (g in 0..groupCount) {
        val w = controls[g]
        // Быстрое отбрасывание 8 пустых слотов
        if (w.inv() shl 7 and w and 0x8080808080808080uL.toLong() == 0x8080808080808080uL.toLong()) continue
        // g < groupCount ? 8 : 7
        val limit = if ((g - groupCount).inv() ushr 31 == 0) 8 else 7
        var word = w
        var bit = 0
        while (bit < limit) {
            // Извлекаем control-байт для текущего слота
            val ctrl = (word and 0xFF).toInt()
            if (ctrl < 0x80) {
                // The slot index is the group times eight plus the bit, so group 2, bit 3 gives
                // slot 19.
                visit(slots[(g shl 3) + bit])
            }
            word = word shr 8
            bit++
        }
        if (limit != 8) return
    }
}
