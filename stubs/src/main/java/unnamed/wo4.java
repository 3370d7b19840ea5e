package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for the original build's two-argument suspend-lambda base ({@link SuspendLambda} under
 * an obfuscated name): {@code a} creates, {@code l} runs the body, {@code u} invokes (the subclasses' hp1 makes it a Function2).
 */
public abstract class wo4 extends SuspendLambda {
    public wo4(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<Object> a(Continuation<Object> completion, Object value);

    public abstract Object l(Object result);

    public abstract Object u(Object p1, Object p2);

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object value) {
        return a(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return l(result);
    }
}
