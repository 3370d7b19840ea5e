/*
 * Waits for the pressed pointer to lift or be cancelled. On lift it consumes the up event,
 * launches taskRunner.release and calls onTap with the up position. On cancel it launches
 * taskRunner.cancel and calls onCancel with the original down position.
 */
package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PointerInputScope.awaitTapRelease(
    scope: CoroutineScope,
    onTap: (Offset) -> Unit,
    onCancel: (Offset) -> Unit,
    down: PointerInputChange,
    taskRunner: TaskRunner
) {
    awaitPointerEventScope {
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        if (up != null) {
            // Marks the up event as consumed so other pointer handlers can see that it was
            // handled.
            up.consume()
            scope.launch { taskRunner.release() }
            onTap(up.position)
        } else {
            // отмена жеста: сообщаем позицию исходного нажатия
            scope.launch { taskRunner.cancel() }
            onCancel(down.position)
        }
    }
}
