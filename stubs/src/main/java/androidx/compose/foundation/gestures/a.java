package androidx.compose.foundation.gestures;

import unnamed.ScrollConsumer;

/** Stands in for Compose's merged gesture statics; a is NoOpScrollScope, which takes every delta as consumed. */
public final class a {
    private a() {
    }

    public static final ScrollConsumer a = delta -> delta;

    /** scrollable: the modifier as given (nothing scrolls without layout). */
    public static unnamed.Modifier2 b(unnamed.Modifier2 modifier, Object state, Object orientation, Object overscroll,
            boolean enabled, boolean reverseDirection, Object flingBehavior, Object interactionSource, Object snapper) {
        return modifier;
    }
}
