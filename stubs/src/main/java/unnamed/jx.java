package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for a merged class of library singletons; here Compose's MotionDurationScale key (q0). */
public final class jx {
    private jx() {
    }

    public static final CoroutineContext.Key<FloatKeyed> q0 = new CoroutineContext.Key<FloatKeyed>() {
    };
}
