package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Stands in for Compose's tap and drag gesture detectors under the original build's name. The
 * only pointer events are the gestures a test makes on a node ({@link PointerGesture}): the tap
 * detector calls that gesture's handler, if it has one. Otherwise a detector waits until its
 * block is cancelled.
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
        if (!(scope instanceof PointerGesture)) {
            return DelayKt.awaitCancellation((Continuation) continuation);
        }
        int kind = ((PointerGesture) scope).kind;
        Object handler = kind == PointerGesture.TAP ? onTap : kind == PointerGesture.DOUBLE_TAP ? onDoubleTap : onLongPress;
        if (handler != null) {
            ((kotlin.jvm.functions.Function1) handler).invoke(0L);
        }
        return q45.a;
    }
}
