/*
 * Wraps kotlinx operators in FlowSource; transform is transformLatest, so a new upstream value
 * cancels the block still running.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/** Stands in for kotlinx's flow operators under the name some files give them. */
public final class FlowOps {
    private FlowOps() {
    }

    /** transformLatest: the block gets the collector as an {@link InterceptorContext}. */
    @SuppressWarnings("unchecked")
    public static FlowSource transform(Flow flow, Function3 block) {
        return new FlowSource(FlowKt.transformLatest(flow, (collector, value, continuation) ->
                block.invoke(FlowInternalsKt.asInterceptorContext((FlowCollector<Object>) collector), value, continuation)));
    }

    @SuppressWarnings("unchecked")
    public static FlowSource mapLatest(Flow flow, Function2 block) {
        return new FlowSource(FlowKt.mapLatest(flow, block));
    }

    @SuppressWarnings("unchecked")
    public static EventBusWrapper stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return new EventBusWrapper(FlowKt.stateIn(flow, scope, started, initialValue));
    }
}
