package unnamed;

/**
 * Stands in for androidx's LifecycleCoroutineScopeImpl, as ChatSuspendTask's kind 12 (a library
 * case nothing here creates) registers it on its lifecycle. Type only.
 */
public abstract class LifecycleOwnerHolder implements LifecycleObserver {
    public ListenerRegistry lifecycle;
}
