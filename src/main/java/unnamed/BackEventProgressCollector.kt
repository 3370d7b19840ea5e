/*
 * Passes a predictive back gesture's progress through BackProgressEasing and forwards the eased
 * value to the listener.
 */
package unnamed

import android.window.BackEvent

class BackEventProgressCollector(
    private val listener: ExpandListener,
    private val event: BackEvent
) {
    suspend fun collect() {
        val progress = event.progress
        val defaultAnimation = BackProgressEasing.easing.transform(progress)
        listener.setProgress(defaultAnimation)
    }
}
