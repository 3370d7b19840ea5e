package unnamed;

/** Stands in for Compose's DialogProperties; the stand-in's dialog node does not read them. */
public final class y21 {
    public y21(boolean usePlatformDefaultWidth) {
    }

    /** The defaults; bits of defaults mark parameters left at their default values. */
    public y21(int defaults) {
    }
}
