/*
 * Continuation state for a suspending PathFactory.create call. invokeSuspend records the result,
 * sets the sign bit of label while leaving its lower bits intact, and re-enters create passing
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendState extends ContinuationBase {
    public int label;
    public Object result;
    public Throwable failure;

    public SuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PathFactory.create(null, null, null, this);
    }
}
