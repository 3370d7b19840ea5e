/*
 * Exposes five timing curves from CurveSet under short public names.
 */
package unnamed;

public abstract class EasingCurves {
    public static final TimingCurve EaseOut = CurveSet.EASE_OUT;
    public static final TimingCurve EaseIn = CurveSet.EASE_IN;
    public static final TimingCurve EaseInOut = CurveSet.EASE_IN_OUT;
    public static final TimingCurve Linear = CurveSet.LINEAR;
    public static final TimingCurve Standard = CurveSet.STANDARD;
}
