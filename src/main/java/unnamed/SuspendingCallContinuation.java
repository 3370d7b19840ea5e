/*
 * Continuation for ChatSyncDispatcher.loadFeedItems. Resuming stores the result, sets the sign bit
 * of labelState, and re-enters loadFeedItems with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation extends ContinuationBase {
    public Object value;
    public int labelState;
    public final ChatSyncDispatcher owner;

    public SuspendingCallContinuation(ChatSyncDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.loadFeedItems(null, this);
    }
}
