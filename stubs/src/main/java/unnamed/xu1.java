package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's PathBuilder: each call appends its path node to X. */
public final class xu1 {
    public final ArrayList X = new ArrayList(32);

    /**
     * Both arguments are ignored, and each call below returns nothing, while Compose's PathBuilder
     * calls return the builder for chaining.
     */
    public xu1(int mask, boolean unused) {
    }

    /** moveTo. */
    public void w(float x, float y) {
        X.add(new ff3(x, y));
    }

    /** lineTo. */
    public void u(float x, float y) {
        X.add(new ef3(x, y));
    }

    /** lineToRelative. */
    public void v(float dx, float dy) {
        X.add(new kf3(dx, dy));
    }

    /** horizontalLineTo. */
    public void C(float x) {
        X.add(new jf3(x));
    }

    /** horizontalLineToRelative. */
    public void t(float dx) {
        X.add(new lf3(dx));
    }

    /** verticalLineTo. */
    public void s(float y) {
        X.add(new bf3("V", y));
    }

    /** verticalLineToRelative. */
    public void D(float dy) {
        X.add(new nf3(dy));
    }

    /** curveTo. */
    public void n(float x1, float y1, float x2, float y2, float x3, float y3) {
        X.add(new cf3(x1, y1, x2, y2, x3, y3));
    }

    /** curveToRelative. */
    public void o(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        X.add(new if3(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    /** reflectiveCurveTo. */
    public void x(float x1, float y1, float x2, float y2) {
        X.add(new gf3(x1, y1, x2, y2));
    }

    /** reflectiveCurveToRelative. */
    public void y(float dx1, float dy1, float dx2, float dy2) {
        X.add(new mf3(dx1, dy1, dx2, dy2));
    }

    /** close. */
    public void l() {
        X.add(bf3.b);
    }
}
