package unnamed;

/**
 * Stands in for Material 3's progress indicators: a, CircularProgressIndicator, and b,
 * LinearProgressIndicator with its progress lambda. Each is a named node; nothing is drawn.
 */
public final class eo3 {
    static final MeasurePolicy LINEAR = ButtonNode.named("LinearProgressIndicator");

    private eo3() {
    }

    public static void a(oy2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, bn0 composer,
            int changed, int defaults) {
        ProgressIndicators.indicator(modifier, composer, changed);
    }

    public static void b(ro1 progress, oy2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            hp1 drawStopIndicator, bn0 composer, int changed) {
        composer.X(1_000_197);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, LINEAR);
        bo2.I(composer, sm0.d, modifier == null ? ly2.X : modifier);
        composer.s();
        composer.t();
    }
}
