package unnamed;

/**
 * Stands in for Compose's SpringSpec: a spring of the given damping ratio and stiffness that
 * settles once within visibilityThreshold (0.01 when null) of its target.
 */
public final class Dispatcher2 implements AnimationSpec {
    public static final float DEFAULT_DAMPING_RATIO = 1.0f;
    public static final float DEFAULT_STIFFNESS = 1500.0f;

    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public Dispatcher2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Dispatcher2)) {
            return false;
        }
        Dispatcher2 spec = (Dispatcher2) other;
        return dampingRatio == spec.dampingRatio && stiffness == spec.stiffness && java.util.Objects.equals(visibilityThreshold, spec.visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(visibilityThreshold) * 31 + Float.hashCode(dampingRatio)) * 31 + Float.hashCode(stiffness);
    }
}
