/*
 * Holds the saved state of a suspended ChatStep call, and on resumption stores the result and
 * calls execute again with itself.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationBase {
    public ChatStep step;
    public Object result;
    public int label;
    public final ChatStep block;

    public ContinuationState2(ChatStep $receiver, ContinuationBase completion) {
        super(completion);
        this.block = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, which the Kotlin coroutine state-machine pattern uses to
        // mark a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.block.execute(0.0f, this);
    }
}
