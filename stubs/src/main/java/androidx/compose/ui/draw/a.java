package androidx.compose.ui.draw;

import unnamed.Modifier2;
import unnamed.oy2;
import kotlin.jvm.functions.Function1;

/** Stands in for Compose's draw modifiers under the original build's name; here drawBehind (a). */
public final class a {
    private a() {
    }

    /** drawBehind(onDraw): nothing is drawn, so the modifier is kept as it is. */
    public static Modifier2 a(oy2 modifier, Function1<?, ?> onDraw) {
        return (Modifier2) modifier;
    }
}
