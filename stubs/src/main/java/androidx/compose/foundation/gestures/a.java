package androidx.compose.foundation.gestures;

import unnamed.ScrollConsumer;

/** Stands in for Compose's merged gesture statics; a is NoOpScrollScope, which takes every delta as consumed. */
public final class a {
    private a() {
    }

    public static final ScrollConsumer a = delta -> delta;
}
