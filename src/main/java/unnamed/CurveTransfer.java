/*
 * Evaluates a piecewise transfer curve chosen by kind, using parameters a through g of params.
 * Kinds 2 and 3 apply a power segment at or above threshold e and a linear segment below it, and
 * kinds 0 and 1 compute their inverses. Kinds 1 and 3 add the extra offsets f and g to the curve
 * and linear segments.
 */
package unnamed;

public final class CurveTransfer implements k41 {
    public final int kind;
    public final jz4 params;

    public CurveTransfer(jz4 params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final double c(double x) {
        switch (this.kind) {
            case 0: {
                double scale = this.params.b;
                double offset = this.params.c;
                double linearScale = this.params.d;
                double threshold = this.params.e;
                double gamma = this.params.a;
                // The inverse switches at e times d, the linear segment's output at x = e, so both
                // pieces meet where case 2 switches. Example with a=2, b=1, c=0, d=0.5, e=0.2:
                // x=0.25 is at least 0.1, so the result is sqrt(0.25) = 0.5.
                if (x >= threshold * linearScale) {
                    return (Math.pow(x, 1.0d / gamma) - offset) / scale;
                }
                return x / linearScale;
            }
            case 1: {
                double scale = this.params.b;
                double offset = this.params.c;
                double linearScale = this.params.d;
                double threshold = this.params.e;
                double curveOffset = this.params.f;
                double linearOffset = this.params.g;
                double gamma = this.params.a;
                if (x >= threshold * linearScale) {
                    return (Math.pow(x - curveOffset, 1.0d / gamma) - offset) / scale;
                }
                return (x - linearOffset) / linearScale;
            }
            case 2: {
                double scale = this.params.b;
                double offset = this.params.c;
                double linearScale = this.params.d;
                double threshold = this.params.e;
                double gamma = this.params.a;
                // Same parameters traced forward: x=0.5 is at least 0.2, so the result is
                // (1*0.5+0)^2 = 0.25, which case 0 maps back to 0.5.
                if (x >= threshold) {
                    return Math.pow((scale * x) + offset, gamma);
                }
                return linearScale * x;
            }
            default: {
                double scale = this.params.b;
                double offset = this.params.c;
                double linearScale = this.params.d;
                double threshold = this.params.e;
                double curveOffset = this.params.f;
                double linearOffset = this.params.g;
                double gamma = this.params.a;
                if (x >= threshold) {
                    return Math.pow((scale * x) + offset, gamma) + curveOffset;
                }
                return (x * linearScale) + linearOffset;
            }
        }
    }
}
