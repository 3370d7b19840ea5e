package unnamed

/** Stands in for material3's SheetState: a bottom sheet moved between its anchors. */
class SheetHost(val draggableState: SheetDragState) {
    /** What drags the sheet. */
    val controller: SheetDragState
        get() = draggableState

    suspend fun hide() = animateTo(this, SheetValue.Hidden)

    /** Partially expands the sheet. */
    suspend fun collapse() = animateTo(this, SheetValue.PartiallyExpanded)

    companion object {
        suspend fun animateTo(sheet: SheetHost, target: SheetValue) =
            androidx.compose.material3.internal.a.b(sheet.draggableState, target, sheet.draggableState.velocity.get())
    }
}
