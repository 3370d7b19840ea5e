package unnamed;

/** Stands in for Compose's ColumnMeasurePolicy: kept on the node, measures nothing. */
public final class dj0 implements MeasurePolicy, ColumnMeasurePolicy, ColumnPolicy, LayoutPolicy {
    public final Object arrangement;
    public final Object alignment;

    public dj0(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        // Compares by identity here, whereas Compose's data class compares arrangement and
        // alignment with equals.
        return other instanceof dj0 && ((dj0) other).arrangement == arrangement && ((dj0) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(arrangement) * 31 + System.identityHashCode(alignment);
    }

    @Override
    public String toString() {
        return "Column";
    }
}
