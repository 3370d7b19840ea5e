package unnamed

/** A packed velocity a fling may replace (kotlin's Ref.LongRef under a file-given name). */
class MutableVelocity {
    @JvmField
    var element: Long = 0L
}
