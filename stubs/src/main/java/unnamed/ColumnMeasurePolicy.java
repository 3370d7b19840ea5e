package unnamed;

/** Stands in for Compose's column measure policy type; dj0 implements it. */
public interface ColumnMeasurePolicy {
}
