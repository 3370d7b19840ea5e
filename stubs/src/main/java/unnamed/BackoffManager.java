package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * Stands in for the library body that ChatSuspendTask's kind 9 launches after taking the previous
 * job out of a {@link JobHolder}, a library case nothing here creates. Type only: it is not run.
 */
public final class BackoffManager implements hp1 {
    public BackoffManager(Job previous, JobHolder holder, Continuation continuation, int kind) {
    }

    @Override
    public Object u(Object scope, Object continuation) {
        throw new UnsupportedOperationException("library job body is not stood in");
    }
}
