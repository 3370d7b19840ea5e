package unnamed

import kotlinx.coroutines.delay

/**
 * Stands in for Compose's Transition (updateTransition): when its target changes it runs every
 * animation it holds frame by frame (one every ExpandListener.FRAME_MILLIS of play time) until all
 * have settled, and then rests at the target.
 */
class Transition(@JvmField val transitionState: MutableStateValue, val parent: Transition?, val label: String?) {
    /** Stands in for Transition.Segment: the states a run goes from and to. */
    class Segment(val start: Any?, val end: Any?)

    @JvmField
    val targetState: SnapshotState<Any?> = transitionState.targetState

    private val segment = StateFactory.mutableStateOf(Segment(transitionState.currentValue(), transitionState.currentValue()))
    private val running = StateFactory.mutableStateOf(false)
    private val animations = mutableListOf<AnimatedValue>()

    /** Play time of the current run, in milliseconds. */
    var playTimeMillis = 0L
        private set

    fun isRunning(): Boolean = running.value

    fun getSpec(): Segment = segment.value

    /** Heads for [target] (animateTo): a new target starts a run from the current state. */
    fun update(target: Any?, composer: Composer, flags: Int) {
        if (target != targetState.value) {
            segment.value = Segment(targetState.value, target)
            targetState.value = target
            playTimeMillis = 0
            running.value = true
        }
        if (running.value) {
            val frames: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { runFrames() }
            Effects.launchedEffect(composer as bn0, frames, this, target)
        }
    }

    private suspend fun runFrames() {
        while (running.value) {
            delay(ExpandListener.FRAME_MILLIS)
            playTimeMillis += ExpandListener.FRAME_MILLIS
            var settled = true
            for (animation in animations.toList()) {
                settled = animation.onPlayTime(playTimeMillis) && settled
            }
            if (settled) {
                transitionState.settle(targetState.value)
                running.value = false
            }
        }
    }

    fun addAnimation(animation: AnimatedValue) {
        animations.add(animation)
    }

    fun removeAnimation(animation: AnimatedValue) {
        animations.remove(animation)
    }

    /** The transition left the composition: it stops running. */
    fun onDisposed() {
        running.value = false
    }
}
