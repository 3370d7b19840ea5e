package unnamed;

/**
 * Stands in for a merged holder of library statics; here the cached camera-flip icon (m), built on
 * first use, and invalidateDraw (O).
 */
public final class y8 {
    public static sz1 m;

    private y8() {
    }

    /** invalidateDraw: nothing is drawn here, so there is nothing to redraw. */
    public static void O(Object node) {
    }
}
