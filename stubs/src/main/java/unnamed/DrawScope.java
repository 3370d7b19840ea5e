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
}
