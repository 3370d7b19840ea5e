package unnamed;

import kotlin.coroutines.Continuation;

/** {@link SuspendLambda} under a name some files give it. */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
