package androidx.compose.foundation.gestures

/** Stands in for Compose's gestures Orientation: the axis a scroll follows. */
enum class Orientation { Vertical, Horizontal }
