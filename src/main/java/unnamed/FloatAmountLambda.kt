/*
 * Three suspend extensions apply a float amount: animating toward it, scrolling vertically through
 * the node's scroll-by-offset action, or moving a sheet controller.
 */
package unnamed

internal suspend fun AmountAnimator.animate(amount: Float) {
    animateTo(amount)
}

internal suspend fun ScrollCaptureHandler.scrollAmount(amount: Float): Float {
    // Throws when the node has no scroll action.
    val scrollByOffset = checkNotNull(node.config.properties[ActionKeys.scrollByOffset] as (suspend (PackedOffset) -> PackedOffset)?)
    // результат не используется
    node.config[PropertyKeys.scrollRange]
    return ChatContext2.getY(scrollByOffset(PackedOffset(js2.a(0f, amount))).packed)
}

internal suspend fun SheetHost.moveSheet(amount: Float) {
    controller.moveBy(amount)
}
