package unnamed;

/**
 * Stands in for Compose's DrawScope under its obfuscated name. The UI engine draws nothing: f is
 * the size of the area (see od4) and the draw calls do nothing.
 */
public interface i61 extends DrawScope {
    long f();

    default void p0(gs3 brush, float radius, long center) {
    }

    /** The draw context: the size and a canvas whose transform rotates (see CanvasContext). */
    default CanvasContext q0() {
        return new CanvasContext(f());
    }

    static void d0(i61 scope, PathWrapper path, long color, Stroke style, int mask) {
    }

    // N drawRect, J0 drawRect with a brush, w0 drawLine, J drawArc, l0 drawOval, v0 drawCircle.
    static void N(i61 scope, long color, long topLeft, long size, float alpha, Stroke style, int mask) {
    }

    static void J0(i61 scope, Object brush, long topLeft, long size, float alpha, Stroke style, int mask) {
    }

    static void w0(i61 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }

    static void J(i61 scope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size,
            Stroke style, int mask) {
    }

    static void l0(i61 scope, long color, long topLeft, long size, Stroke style, int mask) {
    }

    static void v0(i61 scope, long color, float radius, long center, Stroke style, int mask) {
    }
}
