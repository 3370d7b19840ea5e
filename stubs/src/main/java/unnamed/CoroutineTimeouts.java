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
}
