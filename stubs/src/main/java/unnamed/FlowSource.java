package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** A flow made by a kotlinx operator, seen as a {@link CoroutineInterceptor}. */
public final class FlowSource implements CoroutineInterceptor {
    public final Flow<Object> flow;

    public FlowSource(Flow<Object> flow) {
        this.flow = flow;
    }

    @Override
    public Object intercept(InterceptorContext collector, Continuation<Object> continuation) {
        return flow.collect(collector, continuation);
    }
}
