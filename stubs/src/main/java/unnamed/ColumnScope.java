package unnamed;

/** Stands in for Compose's ColumnScope type; the Row and Column scope instance z24 is one. */
public interface ColumnScope {
}
