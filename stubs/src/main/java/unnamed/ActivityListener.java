package unnamed;

/** Stands in for androidx's Lifecycle.Event. */
public enum ActivityListener {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
