/*
 * Adapts an android.graphics.Path to the ze3 interface, with each drawing method forwarding
 * straight to the wrapped path. The named aliases moveTo, lineTo, addLine, close, closePath and
 * quadraticTo route through the short-named methods g, f, c and i, while addQuad calls quadTo
 * itself. Results of drawing calls land in path; the only other object kept is the RectF reused by
 * e().
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class PathWrapper implements ze3 {
    public final Path path;
    /**
     * Created on the first e() call and reused afterwards, so every later call overwrites it.
     */
    public RectF bounds;
    public float[] scratchValues;
    public Matrix matrix;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public final void c() {
        this.path.close();
    }

    public final void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public final cv3 e() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF rectF = this.bounds;
        rectF.getClass();
        this.path.computeBounds(rectF, true);
        // Copies the four edges into a new cv3, so later calls that refill bounds leave earlier
        // results unchanged.
        return new cv3(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final void f(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final void g(float x, float y) {
        this.path.moveTo(x, y);
    }

    // Maps the operation code to a Path.Op and stores the combination of both paths in this one.
    public final boolean h(ze3 pathShape, ze3 pathShape2, int operation) {
        // Codes 0, 1, 2 and 4 map to DIFFERENCE, INTERSECT, UNION and REVERSE_DIFFERENCE; 3 and
        // any other value, such as 7 or -1, fall through to XOR.
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE
                : operation == 1 ? Path.Op.INTERSECT
                : operation == 4 ? Path.Op.REVERSE_DIFFERENCE
                : operation == 2 ? Path.Op.UNION
                : Path.Op.XOR;

        if (!(pathShape instanceof PathWrapper)) {
            hv1.d("Unable to obtain android.graphics.Path");
            return false;
        } else {
            Path androidPath1 = ((PathWrapper) pathShape).path;
            if (!(pathShape2 instanceof PathWrapper)) {
                hv1.d("Unable to obtain android.graphics.Path");
                return false;
            } else {
                Path androidPath2 = ((PathWrapper) pathShape2).path;
                // Path.op stores its result in this.path, replacing its contents. The method
                // returns false earlier when either argument is not a PathWrapper.
                return this.path.op(androidPath1, androidPath2, op);
            }
        }
    }

    public final void i(float x1, float y1, float x2, float y2) {
        this.path.quadTo(x1, y1, x2, y2);
    }

    public final void j() {
        this.path.reset();
    }

    public final void moveTo(float x, float y) {
        g(x, y);
    }

    public final void lineTo(float x, float y) {
        f(x, y);
    }

    public final void close() {
        c();
    }

    public final void addQuad(float x1, float y1, float x2, float y2) {
        this.path.quadTo(x1, y1, x2, y2);
    }

    public final void addLine(float x, float y) {
        f(x, y);
    }

    public final void closePath() {
        c();
    }

    public final void quadraticTo(float x1, float y1, float x2, float y2) {
        i(x1, y1, x2, y2);
    }
}
