package androidx.compose.foundation.gestures

/** Stands in for Compose's ScrollScope: scrolls by a pixel delta and returns what was consumed. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
