package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Stands in for kotlinx's StateFlowImpl under its obfuscated name: `j` is updateState, `h` the subscription count. */
interface yj4 : MutableStateFlow<Any?> {
    fun j(expected: Any?, newValue: Any?): Boolean

    fun h(): StateFlow<Int> = subscriptionCount
}

/** kotlinx's MutableStateFlow under a name some files give it. */
interface MutableValueFlow : MutableStateFlow<Any?>

/**
 * kotlinx's StateFlowImpl: a MutableStateFlow (handed on to kotlinx's own). [compareAndSetState]
 * with a null `expected` sets the value unconditionally.
 */
open class StateFlowImpl(initialValue: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initialValue), yj4, MutableValueFlow {
    fun compareAndSetState(expected: Any?, newValue: Any?): Boolean {
        if (expected == null) {
            value = newValue
            return true
        }
        return compareAndSet(expected, newValue)
    }

    override fun j(expected: Any?, newValue: Any?): Boolean = compareAndSetState(expected, newValue)

    fun updateState(expected: Any?, newValue: Any?): Boolean = compareAndSetState(expected, newValue)
}

/** kotlinx's ReadonlyStateFlow: a read-only view of a state flow ([state]). */
class EventBusWrapper(@JvmField val state: StateFlow<Any?>) : StateFlow<Any?> by state
