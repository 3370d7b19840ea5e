/*
 * Maps kind to a sheet move: 0 and unknown values hide, 1 and 3 collapse, 2 prefers the
 * PartiallyExpanded anchor over Expanded, and 4 passes Expanded with the current drag velocity.
 */
package unnamed

suspend fun ExpansionStateCollector(kind: Int, sheetState: SheetHost) {
    val expanded = SheetValue.Expanded
    when (kind) {
        0 -> sheetState.hide()
        1 -> sheetState.collapse()
        2 -> {
            SheetHost.animateTo(sheetState,
                if (sheetState.draggableState.anchors().positions.containsKey(SheetValue.PartiallyExpanded)) SheetValue.PartiallyExpanded
                else expanded
            )
        }
        3 -> sheetState.collapse()
        4 -> {
            androidx.compose.material3.internal.a.b(sheetState.draggableState, expanded, sheetState.draggableState.velocity.get())
        }
        else -> sheetState.hide()
    }
}
