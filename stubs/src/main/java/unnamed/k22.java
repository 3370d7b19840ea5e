package unnamed;

/** Stands in for merged Compose statics; here F: Material's Clear icon. */
public final class k22 {
    private static final sz1 CLEAR = new sz1("Clear");

    /** The cached arrow icon, built on first use. */
    public static sz1 w;

    private k22() {
    }

    public static sz1 F() {
        return CLEAR;
    }
}
