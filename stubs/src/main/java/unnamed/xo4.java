package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

/** Stands in for Compose's pointerInput(key, block) modifier factory (a). */
public final class xo4 {
    private xo4() {
    }

    public static Modifier2 a(oy2 modifier, Object key, hp1 block) {
        return (Modifier2) modifier.y(new SuspendPointerInputElement(key, null, block, 6));
    }
}
