package unnamed

/** Stands in for the ScrollScope a fling scrolls through. */
interface FlingScrollScope : androidx.compose.foundation.gestures.ScrollScope
