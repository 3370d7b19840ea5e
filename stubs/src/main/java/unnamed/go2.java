package unnamed;

/** Stands in for merged Compose statics; here updateChangedFlags (P). */
public final class go2 {
    private go2() {
    }

    /** updateChangedFlags. */
    public static int P(int flags) {
        return bn0.updateChangedFlags(flags);
    }

    /** The cached person-add icon, built on first use. */
    public static sz1 a;
}
