package unnamed;

/** Stands in for merged Compose statics; here updateChangedFlags (P). */
public final class go2 {
    private go2() {
    }

    /** updateChangedFlags. */
    public static int P(int flags) {
        return bn0.updateChangedFlags(flags);
    }
}
