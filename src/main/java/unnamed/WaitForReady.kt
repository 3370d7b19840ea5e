/*
 * Polls every 100 ms until isDone is true or result is non-null.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun waitForReady(isDone: () -> Boolean, result: () -> Any?) {
    while (true) {
        if (isDone() || result() != null) break
        delay(100)
    }
}
