package unnamed;

/** Stands in for Compose's Box measure policy type under a file-given name; ts2 implements it. */
public interface BoxMeasurePolicy {
}
