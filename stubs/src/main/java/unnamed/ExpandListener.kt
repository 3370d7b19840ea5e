package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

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
            val spring = spec as? Dispatcher2 ?: DEFAULT_SPRING
            val motion = SpringMotion(spring.dampingRatio, spring.stiffness)
            val threshold = ((spring.visibilityThreshold ?: visibilityThreshold) as? Float ?: 0.01f).toDouble()
            val start = typeConverter.toVector(value)
            val end = typeConverter.toVector(target)
            val startVelocity = velocity.copyOf()
            var frames = 0
            while (true) {
                delay(FRAME_MILLIS)
                frames++
                val t = frames * FRAME_MILLIS / 1000.0
                val current = FloatArray(end.size)
                var settled = true
                for (i in end.indices) {
                    val (x, v) = motion.at((start[i] - end[i]).toDouble(), startVelocity[i].toDouble(), t)
                    settled = settled && SpringMotion.settled(x, v, threshold)
                    current[i] = (end[i] + x).toFloat()
                    velocity[i] = v.toFloat()
                }
                if (settled) {
                    velocity = FloatArray(end.size)
                    defaultValue.value = target
                    break
                }
                defaultValue.value = typeConverter.fromVector(current)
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

        private val DEFAULT_SPRING = Dispatcher2(Dispatcher2.DEFAULT_DAMPING_RATIO, Dispatcher2.DEFAULT_STIFFNESS, null)

        /** animateTo with its defaults (mask bits: 4 initial velocity, 8 end block; both unused here). */
        @JvmStatic
        fun animateTo(animatable: ExpandListener, target: Any?, spec: MotionSpec?, continuation: kotlin.coroutines.Continuation<Any?>, mask: Int): Any? =
            suspend { animatable.expand(target, spec) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
