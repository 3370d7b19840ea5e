/*
 * Continuation frame for a suspending emit on CallNotificationCollector: its fields keep state
 * across suspension, and resuming re-enters emit with this frame instead of a fresh one.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRestartContinuation extends ContinuationBase {
    public CallNotificationCollector savedCollector;
    public Object result;
    public int label;
    public Object savedValue;
    public final CallNotificationCollector collector;

    public SuspendRestartContinuation(CallNotificationCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
