package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

/**
 * Stands in for the library holder of one running job that ChatSuspendTask's kind 9 (a library
 * case nothing here creates) swaps for a new one. Type only.
 */
public final class JobHolder {
    public final AtomicReference<Job> job = new AtomicReference<>();
}
