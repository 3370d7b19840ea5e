package unnamed

/** Stands in for Compose's MutableTransitionState: the state a transition is in and the one it heads for. */
class MutableStateValue(initialState: Any?) {
    private val current = StateFactory.mutableStateOf(initialState)

    val targetState = StateFactory.mutableStateOf(initialState)

    fun currentValue(): Any? = current.value

    internal fun settle(state: Any?) {
        current.value = state
    }
}
