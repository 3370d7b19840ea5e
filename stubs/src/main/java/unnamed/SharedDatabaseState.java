package unnamed;

/** Stands in for the state Room's invalidation tracker shares with the open delegate: b the trigger state, g its lock. */
public abstract class SharedDatabaseState {
    public final RoomConfig b = new RoomConfig();
    public final Object g = new Object();
    /** The job whose activity ComputeTask kind 12 checks; null until set. */
    public kotlinx.coroutines.Job dispatcher;
}
