package unnamed

/** Stands in for Compose's Transition.DeferredAnimation.DeferredAnimationData: its animation, target by state and spec by segment. */
class DeferredAnimationData(
    @JvmField val animator: AnimatedValue,
    @JvmField val targetValueByState: (Any?) -> Any?,
    @JvmField val specProvider: (Transition.Segment) -> Any?
)

/** Stands in for Compose's Transition.DeferredAnimation: an animation of a transition set up when first read. */
class DeferredAnimation(@JvmField val transition: Transition, val typeConverter: TwoWayConverter, val label: String?) {
    @JvmField
    val animationState: SnapshotState<DeferredAnimationData?> = StateFactory.mutableStateOf(null)
}
