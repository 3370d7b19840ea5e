package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for a merged class of library singletons; here Compose's MotionDurationScale key (q0). */
public final class jx {
    /** TextFieldDefaults.colors(...): the colours are kept, nothing is drawn. */
    public static as4 I0(long focusedText, long unfocusedText, long container, long focusedBorder, long unfocusedBorder,
            long cursor, long label, bn0 composer, int changed) {
        return new as4(focusedText, unfocusedText, container, focusedBorder, unfocusedBorder, cursor, label);
    }

    private jx() {
    }

    public static final CoroutineContext.Key<FloatKeyed> q0 = new CoroutineContext.Key<FloatKeyed>() {
    };
}
