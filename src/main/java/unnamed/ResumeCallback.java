/*
 * Holds the state of one suspended call: invokeSuspend saves the result, sets the sign bit of
 * label, and re-enters owner.process with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeCallback extends ContinuationBase {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeCallback(ResumeOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }

}
