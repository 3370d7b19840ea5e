package unnamed

/**
 * Yields every element of [set] whose metadata slot is marked as full,
 * storing the slot index in [visitor] before each element is passed on.
 */
internal suspend fun ViewWalker.iterateSet(set: SetStorage, visitor: CompositeIterator) {
    val words = set.words
    // The final entry of words is never scanned. Fewer than two words means nothing is visited.
    val lastWordIndex = words.size - 2
    var wordIndex = 0
    if (lastWordIndex < 0) return
    val element = set.elements

    while (true) {
        val word = words[wordIndex]
        val presenceMask = 0x8080808080808080uL.toLong()
        // A byte's bit 7 survives only when bit 7 is set and bit 0 is clear. A word where all
        // eight bytes survive has no full slots and is skipped.
        val maskForAsciiCharacters = (word.inv() shl 7) and word

        if (maskForAsciiCharacters and presenceMask != presenceMask) {
            // The last word holds only 7 usable slots
            val numberOfCharactersInWord = 8 - ((wordIndex - lastWordIndex).inv() ushr 31)
            var index = wordIndex shl 3
            var sample = word
            for (i in 0 until numberOfCharactersInWord) {
                // A byte below 128, with its high bit clear, marks a full slot.
                if ((sample and 0xffL) < 128) {
                    visitor.index = index
                    accept(element[visitor.index])
                }

                sample = sample shr 8
                index += 1
            }
            // A 7-slot word is the last one, so the scan stops.
            if (numberOfCharactersInWord != 8)
                break
        }


        if (wordIndex == lastWordIndex)
            break

        wordIndex += 1
    }
}
