package unnamed

/** Stands in for Compose's gestures Orientation: the axis a drag or scroll follows. */
enum class Orientation { Vertical, Horizontal }
