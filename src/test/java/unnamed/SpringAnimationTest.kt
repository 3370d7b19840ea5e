/*
 * Runs FloatValueUpdater toward 100 inside runBlocking while a sibling coroutine samples the
 * listener's value once per frame delay. The samples record the peak and whether any value
 * strictly between 0 and 100 was seen. That lets the test tell a spring that passes 100 from one
 * that stays at or below it. The expanded flag selects which of the two runs.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SpringAnimationTest {
    /** Runs FloatValueUpdater to 100 and returns the largest value seen on the way. */
    private fun animateEnd(expanded: Boolean, end: ExpandListener): Float = runBlocking {
        val slider = SliderState(expanded, null, end)
        var max = Float.NEGATIVE_INFINITY
        var midway = false
        val watcher = launch {
            while (true) {
                val v = end.value as Float
                max = maxOf(max, v)
                midway = midway || (v > 0f && v < 100f)
                delay(ExpandListener.FRAME_MILLIS)
            }
        }
        // The updater is invoked directly with the current continuation. runBlocking's single
        // thread interleaves it with the watcher at every suspension.
        suspendCoroutineUninterceptedOrReturn<Any?> { FloatValueUpdater(slider, 100f, null, 0).invoke(this, it) }
        watcher.cancel()
        assertTrue("the value moves through frames", midway)
        // A delta of 0 requires the animation to end exactly on 100.
        assertEquals(100f, end.value as Float, 0f)
        max
    }

    @Test
    fun underdampedSpringOvershootsAndCriticalSpringDoesNot() {
        assertTrue(animateEnd(true, ExpandListener(0f, AnimationDefaults.VALUE_TYPE, null)) > 100f)
        assertTrue(animateEnd(false, ExpandListener(0f, AnimationDefaults.VALUE_TYPE, null)) <= 100f)
    }
}
