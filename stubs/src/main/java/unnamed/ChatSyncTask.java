package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for compose-foundation's text-field selection gesture loops (tap, drag, mouse, by
 * kind) that SuspendTask's kinds 7 and 8 launch, library cases nothing here creates. Type only:
 * it is not run.
 */
public final class ChatSyncTask implements hp1 {
    public ChatSyncTask(ToggleState2 state, ChatRoomScope scope, Continuation continuation, int kind) {
    }

    public ChatSyncTask(ChatRoomScope scope, ToggleState2 state, Continuation continuation) {
    }

    @Override
    public Object u(Object scope, Object continuation) {
        throw new UnsupportedOperationException("text-selection gesture loop is not stood in");
    }
}
