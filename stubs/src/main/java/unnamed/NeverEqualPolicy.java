package unnamed;

/** Stands in for Compose's neverEqualPolicy: every write is a change. */
public final class NeverEqualPolicy extends e91 {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();
    public static final NeverEqualPolicy neverEqual = INSTANCE;
    /** The structural-equality policy, under this file-given holder. */
    public static final e91 defaultPolicy = e91.D0;

    private NeverEqualPolicy() {
        super(NEVER);
    }

    /** The overscroll effect that does nothing. */
    public static final OverscrollEffect noOpOverscroll = () -> ly2.X;
}
