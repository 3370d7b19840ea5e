package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for compose-foundation's text-field handle drag loop that SuspendTask's kind 7
 * launches, a library case nothing here creates. Type only: it is not run.
 */
public final class ChatPollTask implements hp1 {
    public ChatPollTask(ToggleState2 state, ChatRoomScope scope, Object haptics, Continuation continuation, int kind) {
    }

    @Override
    public Object u(Object scope, Object continuation) {
        throw new UnsupportedOperationException("text-selection handle drag loop is not stood in");
    }
}
