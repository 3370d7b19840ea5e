/*
 * Tracks a press only when the recipient is enabled and has an interaction source; coroutineScope
 * returns only after ConfirmationAwaiter and its launched job finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun PresenceSyncer(recipient: PressableNode, pressScope: PressScope, position: PointerPosition) {
    val offset = position.packedValue
    if (recipient.enabled) {
        val interactions = recipient.interactionSource
        if (interactions != null) {
            coroutineScope { ConfirmationAwaiter(pressScope, offset, interactions, recipient) }
        }
    }
}
