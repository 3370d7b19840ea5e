package unnamed;

/** Stands in for Compose's changed-flag helper under a file-given name. */
public final class CoroutineTimeouts {
    private CoroutineTimeouts() {
    }

    public static int updateChangedFlags(int flags) {
        return bn0.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return bn0.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return bn0.updateChangedFlags(flags);
    }

    public static int packFlags(int flags) {
        return bn0.updateChangedFlags(flags);
    }

    /** Kotlin's check of a chunk or window size and step: both must be positive. */
    public static void checkBounds(int size, int step) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException(size != step
                    ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : "size " + size + " must be greater than zero.");
        }
    }
}
