package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

// Stand-ins for kotlinx.coroutines' state-flow internals (AbstractSharedFlow, StateFlowSlot,
// its symbols, FusibleFlow) under the names EventBus gives them.

/** kotlinx's AbstractSharedFlow: hands each collector a slot, growing the slot array as needed. */
abstract class SharedFlowBase<S : ThinkingSlot> {
    @JvmField
    var slots: Array<S?>? = null
    private var collectors = 0

    abstract fun newSlot(): S

    abstract fun newSlotArray(): Array<S?>

    fun allocateSlot(): S = synchronized(this) {
        var array = slots ?: newSlotArray().also { slots = it }
        if (collectors >= array.size) {
            array = array.copyOf(2 * array.size).also { slots = it }
        }
        var index = 0
        while (true) {
            val slot = array[index] ?: newSlot().also { array[index] = it }
            index++
            if (slot.state.compareAndSet(null, SlotSymbols.NONE)) {
                collectors++
                return slot
            }
        }
        @Suppress("UNREACHABLE_CODE")
        throw IllegalStateException()
    }

    fun freeSlot(slot: S) {
        synchronized(this) {
            collectors--
            slot.state.set(null)
        }
    }
}

/** kotlinx's StateFlowSlot: null when free, else NONE, PENDING or the waiting continuation. */
class ThinkingSlot {
    @JvmField
    val state = AtomicReference<Any?>(null)
}

/** The states of a [ThinkingSlot]. */
object SlotSymbols {
    @JvmField val NONE = Symbol("NONE")
    @JvmField val PENDING = Symbol("PENDING")
}

/** The value a state flow stores for null. */
object FlowSymbols {
    @JvmField val NULL = Symbol("NULL")
}

/** A named marker object. */
class Symbol(private val name: String) {
    override fun toString() = "<$name>"
}

/** kotlinx's MutableStateFlow surface that EventBus offers: a value, set by emit. */
interface FlowAdapter : FlowCollector<Any?> {
    var value: Any?
}

/** kotlinx's CancellableFlow marker. */
interface SharedFlowAdapter

/** kotlinx's FusibleFlow: a flow that folds a following flowOn or buffer into itself. */
interface Notifier {
    fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?>
}

/** Builds the channel flow that runs a flow in [context] with the given buffer. */
object ChannelFlowBuilder {
    fun createChannelFlow(flow: Flow<Any?>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
        flow.flowOn(context).buffer(capacity, onBufferOverflow)
}
