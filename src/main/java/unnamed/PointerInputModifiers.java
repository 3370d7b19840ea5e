/*
 * Keeps a shared default pointer state and a helper that appends a suspend pointer-input element
 * to a modifier chain, keyed by obj and running suspendFunction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputModifiers {
    public static final ResultList DefaultPointerState = new ResultList(EmptyList.INSTANCE, null);

    public static final Modifier2 pointerInput(Modifier2 modifier2, Object obj, Function2 suspendFunction) {
        return modifier2.then(new SuspendPointerInputElement(obj, null, suspendFunction, 6));
    }

}
