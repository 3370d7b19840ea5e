package unnamed

/** Stands in for merged lambdas told apart by kind; kind 27 scrolls a controller by a packed offset for overscroll and returns what was consumed. */
class ScrollDeltaLambda(private val controller: ScrollFlingController, private val kind: Int) : (Long) -> Long {
    override fun invoke(delta: Long): Long =
        ScrollFlingController.dispatchScrollDelta(controller, controller.defaultFling, delta, controller.pointerId)
}
