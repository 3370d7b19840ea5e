package androidx.compose.ui.draw;

import unnamed.Modifier2;
import unnamed.oy2;
import kotlin.jvm.functions.Function1;

/** Stands in for Compose's draw modifiers under the original build's name; here drawBehind (a). */
public final class a {
    private a() {
    }

    /** drawBehind(onDraw): the node keeps the draw block (nothing is drawn). */
    public static Modifier2 a(oy2 modifier, Function1<?, ?> onDraw) {
        return (Modifier2) modifier.y(new DrawBehindElement(onDraw));
    }
}
