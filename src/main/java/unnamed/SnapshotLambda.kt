package unnamed

/** A value read in a snapshot flow, by kind: 3 is how far the keyboard covers the window (px). */
class SnapshotLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {
    override fun invoke(): Any? = (first as ContactListState).getBottom(second as ContactDetailState)
}
