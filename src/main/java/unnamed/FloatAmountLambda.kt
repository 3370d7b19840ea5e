package unnamed

internal suspend fun AmountAnimator.animate(amount: Float) {
    animateTo(amount)
}

internal suspend fun ScrollCaptureHandler.scrollAmount(amount: Float): Float {
    // Throws IllegalStateException when the node has no scroll-by-offset action.
    val scrollByOffset = checkNotNull(node.config.props[ActionKeys.scrollByOffset] as (suspend (Offset) -> Offset)?)
    // результат не используется
    node.config[PropertyKeys.scrollRange]
    // Scrolls vertically only and returns the y of the resulting offset.
    return scrollByOffset(Offset(0f, amount)).y
}

internal suspend fun SheetHost.moveSheet(amount: Float) {
    controller.moveBy(amount)
}
