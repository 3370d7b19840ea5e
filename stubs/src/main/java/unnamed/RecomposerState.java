package unnamed;

/** Stands in for Compose's Recomposer.State: the stages of a recomposer's life. */
public enum RecomposerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
