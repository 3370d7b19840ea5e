package unnamed

/** Compose's FlingBehavior under the name ScrollFlingController gives it. */
typealias FlingStrategy = AnimationFloat

/** Compose's gestures Orientation under the name ScrollFlingController gives it. */
typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
