package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Stands in for Compose's tap and drag gesture detectors under the original build's name. No
 * pointer events reach a pointerInput block in the stand-in: the tap detector keeps its handlers on
 * the node ({@link PointerInputNode}), whose clicks call them, and each detector then waits until
 * its block is cancelled.
 */
public final class wq4 {
    private wq4() {
    }

    /** detectDragGestures(onDragStart, onDrag). */
    public static Object d(bp4 scope, Object onDragStart, Object onDrag, Continuation<?> continuation) {
        return DelayKt.awaitCancellation((Continuation) continuation);
    }

    /** detectTapGestures(onDoubleTap, onLongPress, onPress, onTap); mask bits mark defaults. */
    public static Object e(bp4 scope, Object onDoubleTap, Object onLongPress, Object onPress, Object onTap,
            Continuation<?> continuation, int mask) {
        if (scope instanceof PointerInputNode) {
            PointerInputNode node = (PointerInputNode) scope;
            node.onDoubleTap = onDoubleTap;
            node.onLongPress = onLongPress;
            node.onTap = onTap;
        }
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
