package unnamed;

public final class DestroyObserver implements LifecycleObserver {
    public final MediaCodecBase callbacks;
    public final Cancellable sharedState;

    public DestroyObserver(MediaCodecBase callbacks, Cancellable sharedState) {
        this.callbacks = callbacks;
        this.sharedState = sharedState;
    }

    @Override
    public final void onDestroy(RootProvider owner) {
        // Cancels sharedState with a null cause when the lifecycle owner is destroyed.
        sharedState.cancel(null);
    }
}
