package androidx.compose.ui.input.pointer;

import unnamed.Modifier2;

/**
 * Stands in for Compose's pointerInput modifier element: it keeps its keys and gesture block. No
 * pointer events reach it in the stand-in; the node tree's click handlers are driven directly.
 */
public final class SuspendPointerInputElement implements Modifier2 {
    public final Object key1;
    public final Object key2;
    public final Object block;

    public SuspendPointerInputElement(Object key1, Object key2, Object block, int defaults) {
        this.key1 = key1;
        this.key2 = (defaults & 2) != 0 ? null : key2;
        this.block = block;
    }
}
