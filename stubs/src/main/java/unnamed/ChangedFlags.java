package unnamed;

/** Stands in for Compose's changed-flag helper under a file-given name. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** updateChangedFlags. */
    public static int update(int flags) {
        return bn0.updateChangedFlags(flags);
    }
}
