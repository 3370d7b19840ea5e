package unnamed

import kotlin.Pair
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Stands in for Compose's SpringSimulation: the closed-form motion of a damped spring towards 0,
 * from a displacement and velocity at time 0 (seconds, units per second).
 */
internal class SpringMotion(dampingRatio: Float, stiffness: Float) {
    private val zeta = dampingRatio.toDouble()
    private val omega = sqrt(stiffness.toDouble())

    /** Displacement and velocity after [t] seconds, from [x0] and [v0]. */
    fun at(x0: Double, v0: Double, t: Double): Pair<Double, Double> = when {
        zeta > 1.0 -> {
            val root = omega * sqrt(zeta * zeta - 1.0)
            val gammaPlus = -zeta * omega + root
            val gammaMinus = -zeta * omega - root
            val b = (gammaMinus * x0 - v0) / (gammaMinus - gammaPlus)
            val a = x0 - b
            val ea = exp(gammaMinus * t)
            val eb = exp(gammaPlus * t)
            Pair(a * ea + b * eb, a * gammaMinus * ea + b * gammaPlus * eb)
        }
        zeta == 1.0 -> {
            val b = v0 + omega * x0
            val e = exp(-omega * t)
            val x = (x0 + b * t) * e
            Pair(x, b * e - omega * x)
        }
        else -> {
            val dampedOmega = omega * sqrt(1.0 - zeta * zeta)
            val a = x0
            val b = (v0 + zeta * omega * x0) / dampedOmega
            val e = exp(-zeta * omega * t)
            val c = cos(dampedOmega * t)
            val s = sin(dampedOmega * t)
            val x = e * (a * c + b * s)
            Pair(x, -zeta * omega * x + e * (-a * dampedOmega * s + b * dampedOmega * c))
        }
    }

    companion object {
        /** Whether the spring has settled: both displacement and velocity within [threshold]. */
        fun settled(x: Double, v: Double, threshold: Double) = abs(x) < threshold && abs(v) < threshold
    }
}

/**
 * Runs [spring] (the default spring when null) from [start] to [end], one frame every
 * ExpandListener.FRAME_MILLIS of animation time, handing each frame's values and velocities to
 * [onFrame] with whether it is the last; [velocity] is the start velocity. The last frame is
 * exactly [end], at rest.
 */
internal suspend fun runSpring(
    spring: Dispatcher2?,
    threshold: Float,
    start: FloatArray,
    end: FloatArray,
    velocity: FloatArray,
    onFrame: (FloatArray, FloatArray, Boolean) -> Unit
) {
    val motion = SpringMotion(spring?.dampingRatio ?: Dispatcher2.DEFAULT_DAMPING_RATIO, spring?.stiffness ?: Dispatcher2.DEFAULT_STIFFNESS)
    var frames = 0
    while (true) {
        kotlinx.coroutines.delay(ExpandListener.FRAME_MILLIS)
        frames++
        val t = frames * ExpandListener.FRAME_MILLIS / 1000.0
        val values = FloatArray(end.size)
        val velocities = FloatArray(end.size)
        var settled = true
        for (i in end.indices) {
            val (x, v) = motion.at((start[i] - end[i]).toDouble(), velocity[i].toDouble(), t)
            settled = settled && SpringMotion.settled(x, v, threshold.toDouble())
            values[i] = (end[i] + x).toFloat()
            velocities[i] = v.toFloat()
        }
        if (settled) {
            onFrame(end.copyOf(), FloatArray(end.size), true)
            return
        }
        onFrame(values, velocities, false)
    }
}
