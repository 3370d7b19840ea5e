package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stands in for Compose's draggable settings: what runs when a drag starts and stops, and its axis. */
class ChatSubscription(
    val onDragStart: suspend CoroutineScope.(PackedOffset) -> Unit,
    val onDragStop: suspend CoroutineScope.(Float) -> Unit,
    val reverseDirection: Boolean,
    val orientation: Orientation
)
