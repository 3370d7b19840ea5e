package androidx.compose.material3.internal

import unnamed.SheetDragState
import unnamed.SheetValue
import unnamed.runSpring

/**
 * Stands in for material3's merged internal statics; b is the anchored-draggable
 * animateTo: springs the offset from where it is, with [velocity], to [target]'s anchor, and then
 * rests at [target].
 */
object a {
    suspend fun b(state: SheetDragState, target: SheetValue, velocity: Float) {
        val end = state.anchors().positions[target]
        if (end != null) {
            runSpring(null, 0.5f, floatArrayOf(state.offset.value), floatArrayOf(end), floatArrayOf(velocity)) { values, velocities, _ ->
                state.offset.value = values[0]
                state.velocity.set(velocities[0])
            }
        }
        state.currentValue = target
    }
}

