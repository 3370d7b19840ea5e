package unnamed;

/** Stands in for Compose's DrawScope: the UI engine draws nothing, so the draw calls do nothing. */
public interface DrawScope {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    static void drawArc$default(DrawScope scope, long color, float startAngle, float sweepAngle, boolean useCenter,
            long topLeft, long size, Stroke style, int mask) {
    }
}
