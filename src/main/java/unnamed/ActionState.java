package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * A one-shot signal that a chat-row action (MessageTask kind 5, delete or leave) completes once it
 * has handled its contact; whoever started the action can await {@link #done}.
 */
public final class ActionState {
    public final CompletableDeferred<kotlin.Unit> done = CompletableDeferredKt.CompletableDeferred(null);
}
