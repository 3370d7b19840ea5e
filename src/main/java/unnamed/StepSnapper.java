package unnamed;

/**
 * Wraps another ResultHolder and rounds its approach distance to whole steps counted from
 * settings.offset; metrics are passed through from the source unchanged.
 */
public final class StepSnapper implements ResultHolder {
    public final SnapMetrics metrics;
    public final ResultHolder source;
    public final SnapState settings;

    public StepSnapper(SnapState settings, ResultHolder source) {
        this.settings = settings;
        this.source = source;
        metrics = source.getMetrics();
    }

    @Override
    public final float snap(float current, float velocityRatio, float limit) {
        float approach = this.source.snap(current, velocityRatio, limit);
        SnapState settings = this.settings;
        if (approach == 0.0F) {
            // Nothing to approach: settle on the current step, one step further when forward is set.
            int offset = settings.offset;
            if (offset == 0) {
                return 0.0F;
            }
            float target = offset * -1.0F;
            return MathUtils.clamp(((Boolean) settings.forwardState.getValue()).booleanValue() ? target + settings.stepSize() : target, -limit, limit);
        }
        // Walk whole steps from the current offset until the approach distance is covered.
        float target;
        // Example: offset 3, step 10, approach 25 gives -3, 7, 17, 27, so 27 is returned, the
        // first step boundary at or past the approach. This result is not clamped to limit.
        for (target = settings.offset * -1.0F; approach > 0.0F && target < approach; target += (float) settings.stepSize()) {}
        for (; approach < 0.0F && target > approach; target -= (float) settings.stepSize()) {}
        return target;
    }

    @Override
    public final SnapMetrics getMetrics() {
        return this.metrics;
    }
}
