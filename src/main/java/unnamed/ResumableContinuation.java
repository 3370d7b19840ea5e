/*
 * Continuation frame for a suspended CoroutineBody: resuming stores the result, sets the sign bit
 * of label and enters body.invokeSuspend again with this frame.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public CoroutineBody capturedBody;
    public SavedState capturedState;
    public Object result;
    public int label;
    public final CoroutineBody body;

    public ResumableContinuation(CoroutineBody coroutineBody, ContinuationBase continuationBase) {
        super(continuationBase);
        this.body = coroutineBody;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.invokeSuspend(null, this);
    }
}
