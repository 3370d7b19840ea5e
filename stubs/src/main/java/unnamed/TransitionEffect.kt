package unnamed

/**
 * Stands in for the disposable effects of Compose's transition animations, by kind: 1 removes a
 * deferred animation's animator when it leaves; 2 adds an animation to the transition and removes
 * it when it leaves.
 */
class TransitionEffect(private val kind: Int, private val transition: Transition, private val animation: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = when (kind) {
        1 -> Runnable { (animation as DeferredAnimation).animationState.value?.let { transition.removeAnimation(it.animator) } }
        else -> {
            transition.addAnimation(animation as AnimatedValue)
            Runnable { transition.removeAnimation(animation) }
        }
    }
}

/** Stands in for updateTransition's disposable effect (kind 1): the transition stops when it leaves. */
class TransitionCleanup(private val transition: Transition, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Runnable { transition.onDisposed() }
}
