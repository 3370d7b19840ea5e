package unnamed

/** Stands in for Compose's Offset: x and y floats packed in one Long. */
@JvmInline
value class PackedOffset(val packed: Long)
