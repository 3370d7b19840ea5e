/*
 * Holds one current value like a conflated state flow and wakes every collecting coroutine when it
 * changes. Null is stored as FlowSymbols.NULL, so the AtomicReference never holds a real null.
 * Writers go through compareAndSetState, which swaps the value under the lock and then marks or
 * resumes each allocated ThinkingSlot. collect reads the value, emits it when it differs from the
 * last one, and parks on its own slot until a writer marks or resumes it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

public class EventBus(
    initialState: Any
) : SharedFlowBase<ThinkingSlot>(), Flow<Any?>, FlowAdapter, SharedFlowAdapter, Notifier {
    private val state: AtomicReference<Any?>

    /**
     * Update sequence number: odd while a writer is walking the slots, even when idle. A writer
     * that finds it odd adds 2, so the walking writer sees a different number and walks again.
     */
    @JvmField
    var epoch: Int = 0

    init {
        val initialValue = initialState
        state = AtomicReference(initialValue)
    }

    public override var value: Any?
        get() {
            val raw = state.get()
            return if (raw === FlowSymbols.NULL) null else raw
        }
        set(value) {
            // Passing null as the expected value makes this write unconditional.
            val delivered = if (value == null) FlowSymbols.NULL else value
            compareAndSetState(null, delivered)
        }

    override fun newSlot(): ThinkingSlot {
        return ThinkingSlot()
    }

    override fun newSlotArray(): Array<ThinkingSlot?> {
        return arrayOfNulls(2)
    }

    /**
     * Returns false only when an expected value is given and differs from the current one. Writing
     * a value equal to the current one returns true without waking anyone.
     */
    fun compareAndSetState(expected: Any?, newState: Any?): Boolean {
        var currentEpoch = 0
        var slotArray: Array<ThinkingSlot?>? = null
        synchronized(this) {
            val current = state.get()
            if (expected != null && current != expected) {
                return false
            }
            if (current == newState) {
                return true
            }
            state.set(newState)
            val epochNow = epoch
            // an update is already notifying the slots; it will pick up this change
            if (epochNow and 1 != 0) {
                epoch = epochNow + 2
                return true
            }
            // Moving to an odd number makes this call the notifier, and it takes the slot array
            // snapshot under the lock.
            currentEpoch = epochNow + 1
            epoch = currentEpoch
            slotArray = slots
        }
        while (true) {
            val toNotify = slotArray
            if (toNotify != null) {
                for (slot in toNotify) {
                    if (slot == null) continue
                    val slotState = slot.state
                    while (true) {
                        // A null slot state means the slot is free and PENDING means it is already
                        // marked. NONE becomes PENDING, so that collector won't suspend. Anything
                        // else is a parked continuation, which is swapped for NONE and resumed.
                        val current = slotState.get() ?: break
                        if (current === SlotSymbols.PENDING) break
                        if (current === SlotSymbols.NONE) {
                            if (slotState.compareAndSet(current, SlotSymbols.PENDING)) break
                        } else if (slotState.compareAndSet(current, SlotSymbols.NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            (current as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // If no other write changed epoch during the walk, set it back to even and finish.
            // Otherwise walk again with the latest slots, e.g. epoch 4 becomes 5 here, a
            // concurrent write makes it 7, and the next pass ends at 8.
            synchronized(this) {
                val epochNow = epoch
                if (epochNow == currentEpoch) {
                    epoch = currentEpoch + 1
                    return true
                }
                slotArray = slots
                currentEpoch = epochNow
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = allocateSlot()
        try {
            val job = coroutineContext[Job]
            var lastEmitted: Any? = null
            while (true) {
                val current = state.get()
                job?.ensureActive()
                // lastEmitted starts null, so the first pass always emits. Later passes emit only
                // values that are not equal to the last one.
                if (lastEmitted == null || lastEmitted != current) {
                    collector.emit(if (current === FlowSymbols.NULL) null else current)
                    lastEmitted = current
                }
                // suspend only when no update arrived since the last check
                if (slot.state.getAndSet(SlotSymbols.NONE)!! !== SlotSymbols.PENDING) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        if (!slot.state.compareAndSet(SlotSymbols.NONE, continuation)) {
                            continuation.resume(Unit)
                        }
                    }
                }
            }
        } finally {
            // Frees the slot on cancellation or collector failure, so writers stop visiting it.
            freeSlot(slot)
        }
    }

    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow<Any?> {
        // This flow already keeps only the newest value, so capacity 0, 1 or -2 (Channel.BUFFERED)
        // with DROP_OLDEST changes nothing and returns this. Any other request wraps it in a
        // channel flow.
        val usesDefaultConflation = capacity in 0..1 || capacity == -2
        return if (usesDefaultConflation && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            this
        } else {
            ChannelFlowBuilder.createChannelFlow(this, context, capacity, onBufferOverflow)
        }
    }

    override suspend fun emit(value: Any?) {
        // Never suspends; it only replaces the value and wakes collectors.
        this.value = value
    }
}
