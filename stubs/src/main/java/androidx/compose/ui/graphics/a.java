package androidx.compose.ui.graphics;

import unnamed.Modifier2;
import unnamed.oy2;

/** Stands in for Compose's graphicsLayer modifier factory (b); nothing is drawn, so the layer adds nothing. */
public final class a {
    private a() {
    }

    public static Modifier2 b(oy2 modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY,
            float shadowElevation, float blur, Object shape, boolean clip, int defaults) {
        return (Modifier2) modifier;
    }
}
