package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stands in for kotlinx's flow operators merged into one class, chosen by kind: kind 2 drops the
 * upstream values while the suspending predicate holds (dropWhile); kind 5 combines an array of flows,
 * the block getting the latest value of each (combine).
 */
public final class CombinedFlow implements CoroutineInterceptor {
    public final int kind;
    public final Object upstream;
    public final Object block;

    public CombinedFlow(int kind, Object upstream, Object block) {
        this.kind = kind;
        this.upstream = upstream;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object intercept(InterceptorContext collector, Continuation<Object> continuation) {
        switch (kind) {
            case 2:
                return FlowKt.dropWhile((Flow<Object>) upstream, (Function2) block).collect(collector, continuation);
            case 5:
                return FlowInternalsKt.combineAll((Flow[]) upstream, (Function2) block).collect(collector, continuation);
            default:
                throw new IllegalStateException("CombinedFlow kind " + kind);
        }
    }
}
