package unnamed;

/** Stands in for Compose's DrawScope: the UI engine draws nothing, so the draw calls do nothing. */
public interface DrawScope {
    float getDensity();

    /** The size of the area drawn into, packed as do2.b packs it. */
    long getSize();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    static void drawArc$default(DrawScope scope, long color, float startAngle, float sweepAngle, boolean useCenter,
            long topLeft, long size, Stroke style, int mask) {
    }

    static void drawArc(DrawScope scope, long color, float startAngle, float sweepAngle, boolean useCenter,
            long topLeft, long size, Stroke style, int mask) {
    }

    static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Stroke style,
            int mask) {
    }

    static void drawPath(DrawScope scope, ze3 path, long color, Stroke style, int mask) {
    }

    static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }

    static void drawCircle(DrawScope scope, long color, float radius, long center, Stroke style, int mask) {
    }

    static void drawOval(DrawScope scope, long color, long topLeft, long size, Stroke style, int mask) {
    }

    static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, Stroke style, int mask) {
    }

    /** drawRect with a brush. */
    static void drawBrushRect(DrawScope scope, Object brush, long topLeft, long size, float alpha, Stroke style, int mask) {
    }

    // The same calls under the original build's names: N drawRect, w0 drawLine, J drawArc, d0 drawPath,
    // l0 drawOval, v0 drawCircle.
    static void N(DrawScope scope, long color, long topLeft, long size, float alpha, Stroke style, int mask) {
    }

    static void w0(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }

    static void J(DrawScope scope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft,
            long size, Stroke style, int mask) {
    }

    static void d0(DrawScope scope, ze3 path, long color, Stroke style, int mask) {
    }

    static void l0(DrawScope scope, long color, long topLeft, long size, Stroke style, int mask) {
    }

    static void v0(DrawScope scope, long color, float radius, long center, Stroke style, int mask) {
    }
}
