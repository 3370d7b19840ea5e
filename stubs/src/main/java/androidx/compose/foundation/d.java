package androidx.compose.foundation;

import unnamed.Modifier2;
import unnamed.oy2;
import unnamed.q03;
import unnamed.w14;

/** Stands in for Compose foundation's indication modifier (a): nothing is drawn, so the modifier is kept as is. */
public final class d {
    private d() {
    }

    public static Modifier2 a(oy2 modifier, q03 interactionSource, w14 indication) {
        return (Modifier2) modifier;
    }
}
