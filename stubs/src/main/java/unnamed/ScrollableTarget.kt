package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/** Stands in for Compose's ScrollableState: runs [block] in its scroll scope, cancelling a scroll of lower priority. */
interface ScrollableTarget {
    suspend fun scroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit)
}
