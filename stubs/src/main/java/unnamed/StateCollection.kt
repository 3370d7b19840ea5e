package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The UI engine stand-in's collectAsState: a block that copies each value of flow into state. */
object StateCollection {
    @JvmStatic
    fun <T> collector(flow: StateFlow<T>, state: SnapshotState<T>): suspend CoroutineScope.() -> Unit = {
        flow.collect { state.value = it }
    }

    @JvmStatic
    fun <T> flowCollector(flow: Flow<T>, state: SnapshotState<T>): suspend CoroutineScope.() -> Unit = {
        flow.collect { state.value = it }
    }
}
