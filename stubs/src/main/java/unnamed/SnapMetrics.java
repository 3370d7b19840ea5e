package unnamed;

/** Stands in for the metrics a snap layout info provider hands on unchanged. */
public interface SnapMetrics {
}
