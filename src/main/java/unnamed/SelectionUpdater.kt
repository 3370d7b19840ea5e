package unnamed

/**
 * Follows the entries of successive snapshots until they are all resolved, one is finished
 * or out of range, or the selected entry goes away with no other selected entry to take its place.
 */
suspend fun CompositionState.updateSelection(
    selectedItem: ValueHolder<Leaf>,
    lastSelectedItem: ValueHolder<Leaf?>
) {
    var done = false
    // Setting done never leaves a pass early. The final snapshot load and the selection update
    // still run before the loop checks it.
    while (!done) {
        val snapshot = load(CoroutineStart2.Main)
        if (snapshot.items.all(MathUtils::isResolved)) {
            done = true
        }
        if (snapshot.items.any {
                it.isFinished || MathUtils.matchesFilter(
                    it,
                    config.bounds,
                    snapshotKey()
                )
            }
        ) {
            done = true
        }
        val finalSnapshot = load(CoroutineStart2.Final)
        if (finalSnapshot.items.any { it.isFinished }) {
            done = true
        }

        // While the selected id is still present, the snapshot's selected entry replaces it. With
        // no selected entry the loop ends.
        if (SelectionLogic.containsId(snapshot, selectedItem.value.id)) {
            val selected = snapshot.items.find { it.isSelected }
            if (selected != null) {
                selectedItem.value = selected
                lastSelectedItem.value = selected
            } else
                done = true
        } else {
            // This may be null when no entry shares the id.
            lastSelectedItem.value = snapshot.items.find {
                LongValueHolder.sameId(it.id, selectedItem.value.id)
            }
        }
    }
}
