package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

/**
 * Stands in for Compose's pointer-input modifier node: the PointerInputScope ({@link bp4}) a
 * pointerInput block runs in. As in Compose, the block starts at the node's first gesture; the tap
 * detector it calls ({@link wq4#e}) keeps the app's handlers here, and the node's click, double
 * click and long click call them as a finger's taps would.
 */
public final class PointerInputNode implements bp4 {
    private final SuspendPointerInputElement element;
    private boolean started;
    public Object onTap;
    public Object onDoubleTap;
    public Object onLongPress;

    public PointerInputNode(SuspendPointerInputElement element) {
        this.element = element;
    }

    /** Starts the block once; it runs until its detector waits for pointer events. */
    public PointerInputNode start() {
        if (!started) {
            started = true;
            ((Function2) element.block).invoke(this, new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                }
            });
        }
        return this;
    }

    /** Calls a detector's handler with the pointer's position (Offset.Zero, packed); false when there is none. */
    static boolean call(Object handler) {
        if (handler == null) {
            return false;
        }
        ((kotlin.jvm.functions.Function1) handler).invoke(0L);
        return true;
    }
}
