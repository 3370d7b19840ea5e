/*
 * A continuation that stores the value it was resumed with, sets the top bit of state, and
 * re-enters owner.resume with 0 and null, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall2 extends ContinuationBase {
    public Object result;
    public int state;

    public final CompositionState owner;

    public ResumableCall2(CompositionState owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the lower bits of state are
        // kept.
        this.state |= Integer.MIN_VALUE;
        return owner.resume(0L, null, this);
    }
}
