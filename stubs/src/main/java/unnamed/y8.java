package unnamed;

/**
 * Stands in for a merged holder of library statics; here the cached camera-flip icon (m), built on
 * first use, and invalidateDraw (O).
 */
public final class y8 {
    public static sz1 m;

    /** Compose's Image(painter) (b): an image node (nothing is drawn). */
    public static void b(ws painter, oy2 modifier, Object alignment, Object contentScale, bn0 composer, int changed) {
        zn2.a(painter, null, modifier, contentScale, composer, 0, 0);
    }

    private y8() {
    }

    /** invalidateDraw: nothing is drawn here, so there is nothing to redraw. */
    public static void O(Object node) {
    }

    /** FontWeight.Medium. */
    public static dn1 E() {
        return dn1.e0;
    }
}
