package unnamed;

/** Stands in for Compose's box measure policy factory under a file-given name. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static ts2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new ts2(alignment, propagateMinConstraints);
    }

    public static ts2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new ts2(alignment, propagateMinConstraints);
    }
}
