package androidx.compose.ui.input.pointer;

import unnamed.Modifier2;
import unnamed.NodeModifier;
import unnamed.tm0;

/**
 * Stands in for Compose's pointerInput modifier element: it keeps its keys and gesture block and
 * gives the block to its node, which runs it for each gesture a test makes there.
 */
public final class SuspendPointerInputElement implements Modifier2, NodeModifier {
    public final Object key1;
    public final Object key2;
    public final Object block;

    public SuspendPointerInputElement(Object key1, Object key2, Object block, int defaults) {
        this.key1 = key1;
        this.key2 = (defaults & 2) != 0 ? null : key2;
        this.block = block;
    }

    @Override
    public void applyTo(tm0 node) {
        node.pointerInput.add(block);
    }
}
