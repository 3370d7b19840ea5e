package unnamed;

/** Stands in for Compose's RowMeasurePolicy: kept on the node, measures nothing. */
public final class y24 implements MeasurePolicy, RowMeasurePolicy, RowPolicy {
    public final Object arrangement;
    public final Object alignment;

    public y24(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        // Arrangement and alignment compare by identity here, while Compose's data-class
        // RowMeasurePolicy uses equals.
        return other instanceof y24 && ((y24) other).arrangement == arrangement && ((y24) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(arrangement) * 31 + System.identityHashCode(alignment);
    }

    @Override
    public String toString() {
        return "Row";
    }
}
