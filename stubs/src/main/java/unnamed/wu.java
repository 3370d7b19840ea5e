package unnamed;

/** Stands in for Compose's Box pieces: e is the Box measure policy (maybeCachedBoxMeasurePolicy). */
public final class wu {
    private wu() {
    }

    public static ts2 e(Object alignment, boolean propagateMinConstraints) {
        return new ts2(alignment, propagateMinConstraints);
    }
}
