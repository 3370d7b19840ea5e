/*
 * Continuation that, on resume, stores the result and calls block again with itself as the
 * continuation, then returns whatever the block returns.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Продолжение для suspend-вызова блока: при возобновлении сохраняет
 * результат и снова вызывает блок.
 */
public final class SuspendLambdaContinuation extends ContinuationBase {
    public Object result;
    public int stateFlags;
    public SuspendBlock currentBlock;
    public final SuspendBlock block;
    public CoroutineContext context;

    public SuspendLambdaContinuation(
        SuspendBlock block,
        ContinuationBase continuation
    ) {
        super(
                continuation
        );

        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of stateFlags
        // unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.block.invoke(null, this);
    }
}
