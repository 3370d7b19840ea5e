package androidx.compose.ui.input.pointer;

import unnamed.Modifier2;
import unnamed.NodeModifier;
import unnamed.PointerInputNode;
import unnamed.tm0;

/**
 * Stands in for Compose's pointerInput modifier element: it keeps its keys and gesture block and
 * gives its node a {@link PointerInputNode}, where the block runs at the node's first gesture.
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
        node.pointerInputs.add(new PointerInputNode(this));
    }
}
