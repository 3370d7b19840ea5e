package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public float startX;
    public float startY;
    public qe scope;
    public ew3 handler;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value delivered on resumption, then re-enters ar2.b with this continuation so
        // it can pick up from label.
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return ar2.b(null, 0.0f, 0.0f, null, null, null, this);
    }
}
