package unnamed;

/** Stands in for Compose's snap layout info provider: the distance to snap to, and metrics. */
public interface ResultHolder {
    float snap(float current, float velocityRatio, float limit);

    SnapMetrics getMetrics();
}
