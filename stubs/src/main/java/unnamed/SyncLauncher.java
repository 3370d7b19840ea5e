package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for a compose-foundation text-selection gesture loop (tap or drag, by kind) that
 * SuspendTask's kind 6 launches, a library case nothing here creates. Type only: it is not run.
 */
public final class SyncLauncher implements hp1 {
    public SyncLauncher(ChatRoomScope scope, vr4 state, Continuation continuation, int kind) {
    }

    @Override
    public Object u(Object scope, Object continuation) {
        throw new UnsupportedOperationException("text-selection gesture loop is not stood in");
    }
}
