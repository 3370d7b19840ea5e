/*
 * Supplies a sharing-start policy: a() turns a StateFlow into a command flow by transforming it
 * with ReplayLifecycleCollector, combining the result with a StateCheckContinuation, and wrapping
 * that in DistinctFlow unless it is already a ConflatedFlow. Every instance is equal to every
 * other and shares one hash, and toString renders a WhileSubscribed(...) label from a built list.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public final class SharingStartedWhileSubscribed implements gc4 {

    @Override
    public final CoroutineInterceptor a(StateFlow command) {
        FlowSource dropped = FlowOps.transform(command, (collector, count, continuation) -> new ReplayLifecycleCollector(this).invoke((InterceptorContext) collector, (Integer) count, (Continuation) continuation));
        StateCheckContinuation collector = new StateCheckContinuation(2, null, 1);

        CombinedFlow combined = new CombinedFlow(2, dropped, collector);
        if ((Object) combined instanceof ConflatedFlow) {
            return combined;
        } else {
            return new DistinctFlow(combined, ExceptionHandling.defaultEquivalence);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SharingStartedWhileSubscribed;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0) is 0 and Long.hashCode(Long.MAX_VALUE) is Integer.MIN_VALUE, so every
        // instance hashes to -2147483648, consistent with equals.
        int i2 = Long.hashCode(0L);
        i2 = i2 * 31;
        i2 += Long.hashCode(Long.MAX_VALUE);
        return i2;
    }

    @Override
    public final String toString() {
        StringCollector command = ListFactory.build(new StringCollector(2));
        return TextJoin.finish(new StringBuilder("SharingStarted.WhileSubscribed("), ListUtils.joinToString(command, null, null, null, null, 63), ')');
    }

}
