package unnamed;

/** Stands in for Compose's Box measure policy: kept on the node, measures nothing. */
public final class ts2 implements MeasurePolicy, BoxMeasurePolicy, BoxPolicy, LayoutPolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public ts2(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public boolean equals(Object other) {
        // Alignments compare by identity here, while Compose's data-class BoxMeasurePolicy
        // compares them with equals.
        return other instanceof ts2 && ((ts2) other).alignment == alignment
                && ((ts2) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(alignment) * 31 + Boolean.hashCode(propagateMinConstraints);
    }

    @Override
    public String toString() {
        return "Box";
    }
}
