package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow made by a kotlinx operator, seen as a {@link CoroutineInterceptor}; the four-argument form
 * combines two flows with a suspending (a, b) -> r transform.
 */
public final class FlowSource implements CoroutineInterceptor {
    public final Flow<Object> flow;

    public FlowSource(Flow<Object> flow) {
        this.flow = flow;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public FlowSource(Flow<?> first, Flow<?> second, Function3 transform, int kind) {
        this.flow = FlowKt.combine((Flow<Object>) first, (Flow<Object>) second, transform);
    }

    @Override
    public Object intercept(InterceptorContext collector, Continuation<Object> continuation) {
        return flow.collect(collector, continuation);
    }
}
