package unnamed;

/**
 * Stands in for a dp scaling helper (a: the dp for the current screen). The stand-in has no screen
 * metrics to scale by, so the dp is returned as given.
 */
public final class td4 {
    private td4() {
    }

    public static float a(float dp, bn0 composer) {
        return dp;
    }
}
