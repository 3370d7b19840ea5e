package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * Stands in for Compose's Animatable: a value that animateTo moves towards a target by a spec, one
 * frame every [FRAME_MILLIS] of animation time (the stand-in's frame clock is a delay). The value
 * is snapshot state ([defaultValue]), so composables reading it recompose as it moves. A new
 * animateTo cancels the one running, which then throws CancellationException.
 */
class ExpandListener(initialValue: Any?, val typeConverter: ValueConverter, val visibilityThreshold: Any?) {
    /** The current value as state (Animatable.asState). */
    @JvmField
    val defaultValue: SnapshotState<Any?> = StateFactory.mutableStateOf(initialValue)

    var targetValue: Any? = initialValue
        private set

    var isRunning: Boolean = false
        private set

    val value: Any?
        get() = defaultValue.value

    private var velocity = FloatArray(typeConverter.toVector(initialValue).size)
    private var running: Job? = null

    /** Animates to [target] with [spec] (a spring; a null spec is the default spring). */
    suspend fun expand(target: Any?, spec: MotionSpec?): Any? = coroutineScope {
        running?.cancel()
        val job = coroutineContext[Job]
        running = job
        targetValue = target
        isRunning = true
        try {
            val spring = spec as? Dispatcher2
            val threshold = (spring?.visibilityThreshold ?: visibilityThreshold) as? Float ?: 0.01f
            runSpring(spring, threshold, typeConverter.toVector(value), typeConverter.toVector(target), velocity.copyOf()) { values, velocities, last ->
                velocity = velocities
                defaultValue.value = if (last) target else typeConverter.fromVector(values)
            }
            target
        } finally {
            if (running === job) {
                running = null
                isRunning = false
            }
        }
    }

    companion object {
        const val FRAME_MILLIS = 16L

        /** animateTo with its defaults (mask bits: 4 initial velocity, 8 end block; both unused here). */
        @JvmStatic
        fun animateTo(animatable: ExpandListener, target: Any?, spec: MotionSpec?, continuation: kotlin.coroutines.Continuation<Any?>, mask: Int): Any? =
            suspend { animatable.expand(target, spec) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
