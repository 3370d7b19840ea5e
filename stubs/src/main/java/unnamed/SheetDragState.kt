package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Stands in for Compose's AnchoredDraggableState over sheet values: the sheet's offset (state, in
 * pixels), the anchors it may rest at, the value it rests at and the last drag velocity.
 */
class SheetDragState(initialValue: SheetValue, private val anchors: Anchors) {
    /** Stands in for DraggableAnchors: the offset of each value the sheet may rest at. */
    class Anchors(val positions: Map<SheetValue, Float>)

    var currentValue: SheetValue = initialValue

    val offset: SnapshotState<Float> = StateFactory.mutableStateOf(anchors.positions[initialValue] ?: 0f)

    /** The velocity of the last drag, in pixels per second. */
    val velocity = AtomicReference(0f)

    fun anchors(): Anchors = anchors

    /** Drags the offset by [delta] pixels, kept between the first and last anchor. */
    fun moveBy(delta: Float) {
        val positions = anchors.positions.values
        offset.value = (offset.value + delta).coerceIn(positions.minOrNull() ?: 0f, positions.maxOrNull() ?: 0f)
    }
}
