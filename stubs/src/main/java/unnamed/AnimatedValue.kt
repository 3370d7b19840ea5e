package unnamed

/**
 * Stands in for Compose's Transition.TransitionAnimationState: one value of a transition. Each run
 * springs it from where it was to its target over the transition's play time; its value is state.
 */
class AnimatedValue(
    val transition: Transition,
    initialValue: Any?,
    private var velocity: AnimationVector,
    val typeConverter: TwoWayConverter
) {
    private val valueState = StateFactory.mutableStateOf(initialValue)

    var targetValue: Any? = initialValue
        private set

    private var spec: AnimationSpec? = null
    private var start = typeConverter.vectorConverter(initialValue).values
    private var startVelocity = velocity.values.copyOf()
    private var startMillis = 0L
    private var settled = true

    val value: Any?
        get() = valueState.value

    /** While the transition runs: heads for [target] with [animationSpec], from the current value and velocity. */
    fun animateTo(initial: Any?, target: Any?, animationSpec: AnimationSpec?) {
        if (target == targetValue && !settled) {
            return
        }
        targetValue = target
        spec = animationSpec
        start = typeConverter.vectorConverter(valueState.value).values
        startVelocity = velocity.values.copyOf()
        startMillis = transition.playTimeMillis
        settled = false
    }

    /** While the transition is idle: the value is [target] at once. */
    fun snapTo(target: Any?, animationSpec: AnimationSpec?) {
        targetValue = target
        spec = animationSpec
        valueState.value = target
        velocity.reset()
        settled = true
    }

    /** Moves the value to where its spring is at [playTimeMillis]; whether it has settled. */
    fun onPlayTime(playTimeMillis: Long): Boolean {
        if (settled) {
            return true
        }
        val spring = spec as? Dispatcher2
        val motion = SpringMotion(spring?.dampingRatio ?: Dispatcher2.DEFAULT_DAMPING_RATIO, spring?.stiffness ?: Dispatcher2.DEFAULT_STIFFNESS)
        val threshold = (spring?.visibilityThreshold as? Float ?: 0.01f).toDouble()
        val end = typeConverter.vectorConverter(targetValue).values
        val t = (playTimeMillis - startMillis) / 1000.0
        val current = FloatArray(end.size)
        settled = true
        for (i in end.indices) {
            val (x, v) = motion.at((start[i] - end[i]).toDouble(), startVelocity[i].toDouble(), t)
            settled = settled && SpringMotion.settled(x, v, threshold)
            current[i] = (end[i] + x).toFloat()
            velocity.values[i] = v.toFloat()
        }
        if (settled) {
            velocity.reset()
            valueState.value = targetValue
        } else {
            valueState.value = typeConverter.valueConverter(AnimationVector(current))
        }
        return settled
    }
}
