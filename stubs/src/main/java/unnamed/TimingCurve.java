package unnamed;

/** Stands in for Compose's Easing: maps an animation fraction to a progress. */
public interface TimingCurve {
    float transform(float fraction);
}
