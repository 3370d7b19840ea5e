package unnamed;

/** Stands in for Compose's standard easing curves (cubic Béziers from (0,0) to (1,1)). */
public final class CurveSet {
    public static final TimingCurve EASE_OUT = bezier(0f, 0f, 0.58f, 1f);
    public static final TimingCurve EASE_IN = bezier(0.42f, 0f, 1f, 1f);
    public static final TimingCurve EASE_IN_OUT = bezier(0.42f, 0f, 0.58f, 1f);
    public static final TimingCurve LINEAR = fraction -> fraction;
    public static final TimingCurve STANDARD = bezier(0.4f, 0f, 0.2f, 1f);

    private CurveSet() {
    }

    /** The curve with control points (a, b) and (c, d): y for the t whose x is the fraction. */
    static TimingCurve bezier(float a, float b, float c, float d) {
        return fraction -> {
            if (fraction <= 0f || fraction >= 1f) {
                return fraction <= 0f ? 0f : 1f;
            }
            float low = 0f;
            float high = 1f;
            float t = fraction;
            for (int i = 0; i < 30; i++) {
                t = (low + high) / 2f;
                if (cubic(a, c, t) < fraction) {
                    low = t;
                } else {
                    high = t;
                }
            }
            return cubic(b, d, t);
        };
    }

    private static float cubic(float p1, float p2, float t) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
