package unnamed;

/** Stands in for Compose's row measure policy type; y24 implements it. */
public interface RowMeasurePolicy {
}
