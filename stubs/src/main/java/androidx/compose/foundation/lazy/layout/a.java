package androidx.compose.foundation.lazy.layout;

/** Stands in for Compose's LazyLayoutItemAnimator (animates items of a lazy layout as they move; the stand-in places nothing). */
public final class a {
}
