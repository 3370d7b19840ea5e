/*
 * Launches the press-start handler, suspends in tryAwaitRelease, then launches the finish handler
 * with the released result.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun TaskRunner.handlePress(
    scope: CoroutineScope,
    pressState: PressState,
    callback: TaskRunner.Callback,
    offset: Offset
) {
    scope.launch { onPressStarted(pressState, offset, callback) }
    // The start handler runs concurrently with this wait.
    val released = tryAwaitRelease()
    scope.launch { onPressFinished(pressState, released, callback) }
}
