package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's PathBuilder under a file-given name: each call appends its path node. */
public final class VectorPathBuilder {
    public final ArrayList nodes = new ArrayList(32);

    /**
     * Both arguments are ignored in this stub, whereas Compose's PathBuilder takes none. Its path
     * calls also return the builder for chaining, unlike these void methods.
     */
    public VectorPathBuilder(int mask, boolean unused) {
    }

    public void moveTo(float x, float y) {
        nodes.add(new ff3(x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new ef3(x, y));
    }

    public void horizontalLineTo(float x) {
        nodes.add(new jf3(x));
    }

    public void verticalLineTo(float y) {
        nodes.add(new bf3("V", y));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new cf3(x1, y1, x2, y2, x3, y3));
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new gf3(x1, y1, x2, y2));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new kf3(dx, dy));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new lf3(dx));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new nf3(dy));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new if3(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new mf3(dx1, dy1, dx2, dy2));
    }

    public void close() {
        nodes.add(bf3.b);
    }
}
