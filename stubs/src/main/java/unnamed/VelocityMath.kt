package unnamed

/** Stands in for Compose's Velocity operations on x and y floats packed in one Long (x high, y low). */
object VelocityMath {
    @JvmStatic fun x(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())

    @JvmStatic fun y(velocity: Long): Float = Float.fromBits(velocity.toInt())

    @JvmStatic fun times(scale: Float, velocity: Long): Long =
        (((x(velocity) * scale).toRawBits().toLong()) shl 32) or ((y(velocity) * scale).toRawBits().toLong() and 0xFFFFFFFFL)
}
