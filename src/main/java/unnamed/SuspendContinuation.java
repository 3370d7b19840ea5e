/*
 * Stores the resumed result of a suspending ChatTypingState call, sets the sign bit of label, and
 * re-enters ChatTypingState.resumeSuspended with this object.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ChatTypingState owner;
    public ChatTypingState state;

    public SuspendContinuation(ChatTypingState chatTypingState, ContinuationBase completion) {
        super(completion);
        owner = chatTypingState;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return ChatTypingState.resumeSuspended(owner, this);
    }
}
