/*
 * Cancels a job when the observed lifecycle owner is destroyed, ending any work tied to that job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class DestroyObserver implements LifecycleObserver {
    public final ListenerRegistry callbacks;
    public final Job sharedState;

    public DestroyObserver(ListenerRegistry callbacks, Job sharedState) {
        this.callbacks = callbacks;
        this.sharedState = sharedState;
    }

    @Override
    public final void onDestroy(RootProvider owner) {
        // Cancels with a null cause.
        sharedState.cancel(null);
    }
}
