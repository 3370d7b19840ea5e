package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Stands in for kotlinx's distinctUntilChanged flow: passes a value on unless it is equivalent to the last one. */
public final class DistinctFlow implements CoroutineInterceptor {
    public final Flow<Object> upstream;
    public final Function2<Object, Object, Boolean> areEquivalent;

    public DistinctFlow(Flow<Object> upstream, Function2<Object, Object, Boolean> areEquivalent) {
        this.upstream = upstream;
        this.areEquivalent = areEquivalent;
    }

    @Override
    public Object intercept(InterceptorContext collector, Continuation<Object> continuation) {
        return FlowKt.distinctUntilChanged(upstream, areEquivalent).collect(collector, continuation);
    }
}
