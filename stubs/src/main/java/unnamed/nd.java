package unnamed;

/**
 * Stands in for Compose's animateFloatAsState (a). Nothing is drawn over time here, so the state
 * holds the target value at once.
 */
public final class nd {
    private nd() {
    }

    public static vj4 a(float target, Object animationSpec, String label, bn0 composer, int changed, int defaults) {
        return gs2.M(target);
    }
}
