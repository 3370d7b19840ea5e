package unnamed;

/** Stands in for Compose's box measure policy factory under a file-given name. */
public final class Layouts {
    private Layouts() {
    }

    public static ts2 boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return new ts2(alignment, propagateMinConstraints);
    }

    public static ts2 rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new ts2(alignment, propagateMinConstraints);
    }
}
