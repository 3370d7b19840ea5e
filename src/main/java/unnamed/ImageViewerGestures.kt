package unnamed

/**
 * Merged one-arg lambdas. Kind 8: a double tap on the full-screen image zooms it in to twice its
 * size, or back to its own size (unshifted) when it is already zoomed.
 */
class ua0(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : to1 {
    override fun f(p1: Any?): Any? {
        val scale = first as ne3
        if (scale.j() > 1f) {
            scale.k(1f)
            (second as ne3).k(0f)
            (third as ne3).k(0f)
        } else {
            scale.k(2f)
        }
        return q45.a
    }
}

/**
 * Merged four-arg lambdas. Kind 1: a pinch or drag on the full-screen image (centroid, pan, zoom,
 * rotation) scales it between its own size and five times that, and shifts it by the pan while it
 * is zoomed in; back at its own size it is unshifted.
 */
class lw2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : kp1 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scale = first as ne3
        val offsetX = second as ne3
        val offsetY = third as ne3
        val newScale = (scale.j() * (p3 as Float)).coerceIn(1f, 5f)
        scale.k(newScale)
        if (newScale > 1f) {
            // An Offset keeps x's float bits in the high half, y's in the low half.
            val pan = p2 as Long
            offsetX.k(offsetX.j() + Float.fromBits((pan ushr 32).toInt()))
            offsetY.k(offsetY.j() + Float.fromBits(pan.toInt()))
        } else {
            offsetX.k(0f)
            offsetY.k(0f)
        }
        return q45.a
    }
}
