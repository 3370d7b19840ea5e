package unnamed;

/** Stands in for androidx's Lifecycle: observers of a lifecycle owner's events. */
public abstract class ListenerRegistry {
    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public abstract LifecycleState getCurrentState();
}
