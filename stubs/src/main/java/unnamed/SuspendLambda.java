package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

/**
 * Stands in for Kotlin's SuspendLambda, the base of compiled suspend lambdas: {@code create} makes
 * a fresh instance for a completion and the lambda's receiver or argument, {@code invokeSuspend}
 * runs the body (see {@link ContinuationBase}).
 */
public abstract class SuspendLambda extends ContinuationBase implements FunctionBase<Object> {
    private final int arity;

    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }
}
