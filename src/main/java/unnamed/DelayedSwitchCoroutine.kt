/*
 * Calls the switcher's dispatcher with zero and then the duration, or with the two swapped when
 * reversed.
 */
package unnamed

class DelayedSwitchCoroutine(private val reversed: Boolean, private val switcher: Ticker, private val durationMillis: Long) {
    suspend fun run() {
        val delayer = switcher.dispatcher
        if (!reversed) {
            delayer.a(0L, durationMillis)
        } else {
            delayer.a(durationMillis, 0L)
        }
    }
}
