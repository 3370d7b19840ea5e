package unnamed;

/** Stands in for Compose's neverEqualPolicy: every write is a change. */
public final class NeverEqualPolicy extends e91 {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    private NeverEqualPolicy() {
        super(NEVER);
    }
}
