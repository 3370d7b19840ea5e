package unnamed;

/** Stands in for the value a cancelled AbstractResolvableFuture holds. */
public final class CancellationMarker {
    public final boolean interrupted;

    public CancellationMarker(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
