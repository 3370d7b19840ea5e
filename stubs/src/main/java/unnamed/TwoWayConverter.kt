package unnamed

/** Stands in for Compose's AnimationVector: the floats an animation moves. */
class AnimationVector(@JvmField val values: FloatArray) {
    /** Sets every float to 0. */
    fun reset() = values.fill(0f)
}

/** Stands in for Compose's TwoWayConverter: a value to its animation vector and back. */
class TwoWayConverter(
    @JvmField val vectorConverter: (Any?) -> AnimationVector,
    @JvmField val valueConverter: (AnimationVector) -> Any?
)
