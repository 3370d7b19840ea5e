package unnamed;

/** Stands in for androidx's Lifecycle.State, in its order. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
